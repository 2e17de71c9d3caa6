/*
 * Shows an order's fees: the first FeeListData entry's fee fills the total line, each later entry
 * becomes a FeeView row, and a manage action appears only for certain order states. Callers use
 * bindExpenses, because bindData does nothing.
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
import cn.fennoto.company.entity.FeeListData;
import cn.fennoto.company.widget.FeeView;

import java.util.List;

public class OrderRecyclerItemExpensesViewHolder extends BaseRecyclerViewHolder<List<FeeListData>> {

    @BindView(R.id.linearlayout_fee_add)
    LinearLayout linearLayoutFeeAdd;
    @BindView(R.id.textview_manage)
    TextView textViewManage;
    @BindView(R.id.textview_count_fee)
    TextView textViewCountFee;
    @BindView(R.id.linearlayout_manage)
    LinearLayout linearLayoutManage;

    public OrderRecyclerItemExpensesViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(List<FeeListData> data) {

    }

    /**
     * A null or empty list clears the total and the rows. Example: three entries show entry 0 as
     * the total and add two FeeView rows.
     */
    public void bindExpenses(String state, final List<FeeListData> data) {
        // Rows are cleared first, so binding again never duplicates fee rows.
        linearLayoutFeeAdd.removeAllViews();
        if (data != null && data.size() > 0) {
            textViewCountFee.setText(data.get(0).getFee());
            if (data != null && data.size() > 1) {
                for (int i = 1; i < data.size(); i++) {
                    FeeView feeView = new FeeView(context);
                    feeView.setTitleAndContent(data.get(i).getFeeTxt(), data.get(i).getFee());
                    linearLayoutFeeAdd.addView(feeView);
                }
            }
        } else {
            textViewCountFee.setText("");
        }

        // The manage view shows only when state is exactly "42", "45", "50", "60" or "99"; a null
        // state hides it.
        if(TextUtils.equals(state,"42") || TextUtils.equals(state,"45")  || TextUtils.equals(state,"50")
                || TextUtils.equals(state,"60") || TextUtils.equals(state,"99")){
            textViewManage.setVisibility(View.VISIBLE);
            // The click casts callback to ManageListener, so the callback given to the constructor
            // must implement it whenever these states can occur.
            textViewManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ManageListener) callback).onManageClick2();
                }
            });
        }else{
            textViewManage.setVisibility(View.GONE);
        }
    }

    /**
     * The holder's callback implements this to react to taps on the manage view.
     */
    public interface ManageListener {
        void onManageClick2();
    }
}
