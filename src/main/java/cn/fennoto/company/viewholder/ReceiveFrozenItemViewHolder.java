/*
 * Shows one frozen-fee entry as a list row with a fixed label, the freeze fee plus a yuan suffix,
 * the publish time and the order number, and makes the row clickable. A tap sends the entry's id
 * to the callback given at construction, which is cast to OnFrozenClickListener at that moment.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.FrozenDataModel;

public class ReceiveFrozenItemViewHolder extends BaseRecyclerViewHolder<FrozenDataModel.ListEntity> {

    @BindView(R.id.textview_frozen_name)
    TextView textviewFrozenName;
    @BindView(R.id.textview_frozen_yuan)
    TextView textviewFrozenYuan;
    @BindView(R.id.textview_frozen_time)
    TextView textviewFrozenTime;
    View rowView;
    @BindView(R.id.textview_order_no)
    TextView textViewOrderNo;

    public ReceiveFrozenItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        rowView = itemView;
    }

    @Override
    public void bindData(final FrozenDataModel.ListEntity model) {
        // The label is a constant, not taken from the model.
        textviewFrozenName.setText("冻结费用");
        textviewFrozenYuan.setText(model.getFreezeFee() + "元");
        textviewFrozenTime.setText(model.getPublishedAt());
        textViewOrderNo.setText(model.getOrderNo());
        // Replaced on every bind so the listener captures the id of the model currently shown.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnFrozenClickListener) callback).onFrozenClick(model.getId());
            }
        });
    }

    /**
     * Contract the constructor's callback must fulfil for row taps in this holder to be delivered.
     */
    public interface OnFrozenClickListener extends Callback {
        void onFrozenClick(String id);
    }
}
