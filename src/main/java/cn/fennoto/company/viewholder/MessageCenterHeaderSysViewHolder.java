/*
 * Shows one system message row. bindData casts its argument to a system message, writes its title,
 * time and content, shows the divider, reports taps to the callback and decides whether the unread
 * dot shows. The class extends the raw base type, so any object compiles as data, but any other
 * type fails the cast at run time.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.MessageCenterModel;

public class MessageCenterHeaderSysViewHolder extends BaseRecyclerViewHolder {
    @BindView(R.id.message_center_name)
    TextView messageCenterName;
    @BindView(R.id.message_center_time)
    TextView messageCenterTime;
    @BindView(R.id.message_center_desc)
    TextView messageCenterDesc;
    @BindView(R.id.message_center_line)
    View tempView;
    @BindView(R.id.message_center_red_light)
    ImageView redLight;
    @BindView(R.id.message_center_icon)
    ImageView messageCenterIcon;
    View itemView;

    public MessageCenterHeaderSysViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(Object data) {
        final MessageCenterModel.SysMsgListBean sysMsg = (MessageCenterModel.SysMsgListBean) data;
        messageCenterDesc.setText(sysMsg.content);
        messageCenterTime.setText(sysMsg.created_at);
        messageCenterName.setText(sysMsg.title);
        tempView.setVisibility(View.VISIBLE);
        // The callback must implement SysMsgClickListener, or the tap fails on the cast.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SysMsgClickListener) callback).onSysMsgClicked(sysMsg);
            }
        });
        // The dot shows when the data store's getOrderSysId differs from this message's id. Stored
        // "7" with message "9" shows it, and equal ids hide it; TextUtils.equals also counts two
        // nulls as equal.
        if (!TextUtils.equals(application.getDataStore().getOrderSysId(), sysMsg.id))
            redLight.setVisibility(View.VISIBLE);
        else redLight.setVisibility(View.GONE);

    }


    public interface SysMsgClickListener extends Callback {
        void onSysMsgClicked(MessageCenterModel.SysMsgListBean data);
    }
}
