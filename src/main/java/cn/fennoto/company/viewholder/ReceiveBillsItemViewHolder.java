/*
 * Shows one bill entry as a list row with its description, amount plus a yuan suffix, creation
 * time and order number, and makes the whole row clickable. A tap passes the entry's billable id
 * to the callback given at construction. That callback is cast to OnBillableClickListener only
 * when the tap happens.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.BillsDataModel;

public class ReceiveBillsItemViewHolder extends BaseRecyclerViewHolder<BillsDataModel.ListEntity> {
    @BindView(R.id.textview_bills_name)
    TextView textviewBillsName;
    @BindView(R.id.textview_bills_yuan)
    TextView textviewBillsYuan;
    @BindView(R.id.textview_bills_time)
    TextView textviewBillsTime;
    @BindView(R.id.textview_order_no)
    TextView textViewOrderNo;
    View rowView;

    public ReceiveBillsItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        rowView = itemView;
    }

    @Override
    public void bindData(final BillsDataModel.ListEntity model) {
        textviewBillsName.setText(model.getBizComment());
        textviewBillsYuan.setText(model.getAmount() + "元");
        textviewBillsTime.setText(model.getCreatedAt());
        textViewOrderNo.setText(model.getOrderNo());
        // Each bind replaces the row's listener, so a recycled row reports the id of the model
        // bound last, not an earlier one.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnBillableClickListener) callback).onBillableClick(model.getBillableId());
            }
        });
    }

    /**
     * Contract the constructor's callback must fulfil for row taps in this holder to be delivered.
     */
    public interface OnBillableClickListener extends Callback {
        void onBillableClick(String billableId);
    }
}
