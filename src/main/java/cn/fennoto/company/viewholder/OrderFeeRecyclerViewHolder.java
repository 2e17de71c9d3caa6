/*
 * Renders one fee entry of an order and, for a login not flagged as dealer, an audit action on
 * fees in state "0". The adapter supplies data through showFee together with the row position,
 * which goes back to OnAuditClickListener when the audit view is tapped; bindData leaves the views
 * untouched.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.FeeDataModel;

public class OrderFeeRecyclerViewHolder extends BaseRecyclerViewHolder<FeeDataModel> {

    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_value)
    TextView textviewValue;
    @BindView(R.id.textview_time)
    TextView textviewTime;
    @BindView(R.id.textview_fee_remarks)
    TextView textviewFeeRemarks;
    @BindView(R.id.textview_fee_state)
    TextView textviewFeeState;
    @BindView(R.id.textview_auditing)
    TextView textviewAuditing;

    View itemView;

    public OrderFeeRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(final FeeDataModel fee) {
    }

    public void showFee(final int position, final FeeDataModel fee, String isDealer) {

        // The check reads the login info held by application. For dealer flag "1" the audit view
        // is hidden and the state text keeps whatever colour it last had.
        if (TextUtils.equals("1", application.loginInfo.getIsDealer())) {
            textviewAuditing.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("0", fee.getState())) {
                textviewFeeState.setTextColor(context.getResources().getColor(R.color.text_color_orgin));
                textviewAuditing.setVisibility(View.VISIBLE);
                // The cast needs the constructor's callback to implement OnAuditClickListener. The
                // fee id and position are captured from this call.
                textviewAuditing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((OnAuditClickListener) callback).onAuditClick(fee.getId(), position);
                    }
                });
            } else {
                textviewFeeState.setTextColor(context.getResources().getColor(R.color.text_color_75));
                textviewAuditing.setVisibility(View.GONE);
            }
        }

        // Fee type "1" appends the small category in parentheses: description "Parts" with
        // category "Screen" becomes "Parts(Screen)".
        if (TextUtils.equals("1", fee.getFeeType())) {
            textviewTitle.setText(fee.getFeeDesc() + "(" + fee.getSmallCat() + ")");
        } else {
            textviewTitle.setText(fee.getFeeDesc());
        }

        textviewValue.setText(fee.getFee() + "元");
        textviewTime.setText(fee.getCreatedAt());
        // Remarks show only when the extra text is non-empty, so earlier remarks are hidden when
        // the new fee has none.
        if (!TextUtils.isEmpty(fee.getExtraDesc())) {
            textviewFeeRemarks.setVisibility(View.VISIBLE);
            textviewFeeRemarks.setText(fee.getExtraDesc());
        } else {
            textviewFeeRemarks.setVisibility(View.GONE);
        }
        textviewFeeState.setText(fee.getFeeStateTxt());

    }

    public interface OnAuditClickListener extends Callback {
        void onAuditClick(String id, int position);
    }
}
