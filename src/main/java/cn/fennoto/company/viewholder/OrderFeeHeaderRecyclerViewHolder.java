/*
 * Shows the header of a fee list: the amount and, when there is one, a frozen amount in its own
 * row. Content arrives through setFeeValues; bindData leaves the views as they are.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class OrderFeeHeaderRecyclerViewHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R.id.textview_value)
    TextView textviewValue;
    @BindView(R.id.textview_freeze_value)
    TextView textViewFreezeValue;
    @BindView(R.id.linearlayout_freeze)
    LinearLayout linearLayoutFreeze;

    View itemView;

    public OrderFeeHeaderRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(String data) {
    }

    /**
     * An empty or null value leaves the previous amount text in place. The frozen row hides for
     * null, empty or exactly "0". The test compares strings, so "0.00" still shows the row, as
     * "0.00元".
     */
    public void setFeeValues(String value, String feezeValue) {
        if (!TextUtils.isEmpty(value)) {
            textviewValue.setText(value + "元");
        }
        if (!TextUtils.isEmpty(feezeValue) && !TextUtils.equals("0", feezeValue)) {
            textViewFreezeValue.setText(feezeValue + "元");
            linearLayoutFreeze.setVisibility(View.VISIBLE);
        } else {
            linearLayoutFreeze.setVisibility(View.GONE);
        }
    }
}
