/*
 * Shows one conversation row of the message center list: bindData copies the bean's time, name and
 * logo into the bound views, sets the unread indicator and sends row taps to the callback. The
 * constructor's callback must implement OnItemClickListener, since the tap handler casts it.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.MessageCenterModel;
import cn.fennoto.company.utils.ImageLoader;

public class MessageCenterViewHolder extends BaseRecyclerViewHolder<MessageCenterModel.ConvsListBean> {

    @BindView(R.id.message_center_name)
    TextView messageCenterName;
    @BindView(R.id.message_center_time)
    TextView messageCenterTime;
    @BindView(R.id.message_center_desc)
    TextView messageCenterDesc;
    @BindView(R.id.message_center_icon)
    ImageView messageCenterIcon;
    @BindView(R.id.message_center_red_light)
    ImageView redLight;

    View itemView;

    public MessageCenterViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(final MessageCenterModel.ConvsListBean bean) {
        // Blanked on every bind, so the description never keeps text set by an earlier bind of
        // this holder.
        messageCenterDesc.setText("");
        messageCenterTime.setText(bean.created_at);
        messageCenterName.setText(bean.worker_name);
        ImageLoader.getInstance().loadImage(context, messageCenterIcon, bean.logo, true);
        // Replaced on each bind so a tap reports the bean shown now, not one bound earlier.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OnItemClickListener) callback).onItemClick(bean);
            }
        });
        // For example, unread_count 3 shows the indicator, while 0 hides it and frees its layout
        // space.
        if (bean.unread_count>0) {
            redLight.setVisibility(View.VISIBLE);
        } else {
            redLight.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener extends Callback {
        void onItemClick(MessageCenterModel.ConvsListBean bean);
    }
}
