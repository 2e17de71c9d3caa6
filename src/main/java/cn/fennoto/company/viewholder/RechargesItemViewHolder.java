/*
 * Fills one recharge row from a bill entry with its description, creation time, order number and
 * amount plus a yuan suffix. Unlike the other bill rows, it sets no click listener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.BillsDataModel;

public class RechargesItemViewHolder extends BaseRecyclerViewHolder<BillsDataModel.ListEntity> {
    @BindView(R.id.textview_recharges_name)
    TextView textviewRechargesName;
    @BindView(R.id.textview_recharges_yuan)
    TextView textviewRechargesYuan;
    @BindView(R.id.textview_recharges_state)
    TextView textviewRechargesState;
    @BindView(R.id.textview_recharges_time)
    TextView textviewRechargesTime;
    View rowView;

    public RechargesItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        rowView = itemView;
    }

    @Override
    public void bindData(BillsDataModel.ListEntity model) {
        textviewRechargesName.setText(model.getBizComment());
        textviewRechargesTime.setText(model.getCreatedAt());
        // Although it is named for a state, this view is given the order number.
        textviewRechargesState.setText(model.getOrderNo());
        textviewRechargesYuan.setText(model.getAmount() + "元");

    }
}
