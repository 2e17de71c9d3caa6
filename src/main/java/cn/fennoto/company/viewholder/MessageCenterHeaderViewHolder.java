/*
 * Shows one order message row. bindData casts its argument to an order message, writes its title,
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

public class MessageCenterHeaderViewHolder extends BaseRecyclerViewHolder {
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

    public MessageCenterHeaderViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(Object data) {
        final MessageCenterModel.OrderMsgListBean orderMsg = (MessageCenterModel.OrderMsgListBean) data;
        messageCenterDesc.setText(orderMsg.content);
        messageCenterTime.setText(orderMsg.created_at);
        messageCenterName.setText(orderMsg.title);
        tempView.setVisibility(View.VISIBLE);
        // The callback must implement OrderMsgClickListener, or the tap fails on the cast.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderMsgClickListener) callback).onOrderMsgClicked(orderMsg);
            }
        });
        // The dot shows when the data store's getOrderHeaderId differs from this message's id.
        // Stored "3" with message "5" shows it, and matching ids hide it; TextUtils.equals treats
        // two nulls as equal, so the dot stays hidden then.
        if (!TextUtils.equals(application.getDataStore().getOrderHeaderId(), orderMsg.id))
            redLight.setVisibility(View.VISIBLE);
        else redLight.setVisibility(View.GONE);

    }


    public interface OrderMsgClickListener extends Callback {
        void onOrderMsgClicked(MessageCenterModel.OrderMsgListBean orderMsg);
    }
}
