/*
 * Fills one order card of a work list from a WorkBenchData.ListBean. bindWorkItem writes the order
 * number, address, user name with mobile, state text and combined type text. It then rebuilds the
 * row of 24 dp tag icons in the FlowLayout and makes the card open OrderInfoActivity for the
 * order's id. bindData is empty, so the adapter must call bindWorkItem. The context must be an
 * Activity, because a click starts the detail screen for a result.
 */
package cn.fennoto.company.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.widget.FlowLayout;

public class WorkBenchItemViewHolder extends BaseRecyclerViewHolder<WorkBenchData.ListBean> {
    @BindView(R.id.work_no)
    TextView workNo;
    @BindView(R.id.work_no_tv)
    TextView workNoTv;
    @BindView(R.id.work_state)
    TextView workState;
    @BindView(R.id.work_state_tv)
    TextView workStateTv;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_address_tv)
    TextView workAddressTv;
    @BindView(R.id.work_user)
    TextView workUser;
    @BindView(R.id.work_user_tv)
    TextView workUserTv;
    @BindView(R.id.work_type)
    TextView workType;
    @BindView(R.id.flaowlayout_biaoshi)
    FlowLayout flowLayoutBiaoshi;
    @BindView(R.id.relativelayout_biaoshi)
    RelativeLayout relativeLayoutBiaoshi;
    View rootView;

    public WorkBenchItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;
    }

    @Override
    public void bindData(WorkBenchData.ListBean obj) {

    }

    public void bindWorkItem(final WorkBenchData.ListBean item, int position) {
        workNo.setText(item.order_no);
        workAddress.setText(item.full_address);
        // Name and mobile are joined by four spaces. A null field appears as the text "null",
        // because that is how Java string concatenation renders null.
        workUser.setText(item.user_name + "    " + item.user_mobile);
        workState.setText(item.state_txt);
        // The order type text and the business type text are joined with no separator between
        // them.
        workType.setText(item.order_type_txt + item.biz_type_txt);

        // Null or empty tags hide the whole tag area.
        if (item.tags != null && item.tags.size() > 0) {
            // Old icons are removed first; otherwise a recycled holder would keep the previous
            // order's icons and add the new ones after them.
            flowLayoutBiaoshi.removeAllViews();
            relativeLayoutBiaoshi.setVisibility(View.VISIBLE);
            for (String str : item.tags) {
                ImageView imageView = new ImageView(context);
                // Each icon is 24 by 24 dp with a 10 dp right margin that spaces it from the next
                // icon.
                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(context, 24.0F), DensityUtils.dp2px(context, 24.0F));
                marginParams.setMargins(0, 0, DensityUtils.dp2px(context, 10.0F), 0);
                imageView.setLayoutParams(marginParams);
                // Codes "1" to "6" each select one drawable. Any other code still adds an icon
                // slot of the same size and margin, but with no background.
                if (TextUtils.equals(str, "1")) {
                    imageView.setBackgroundResource(R.drawable.chao);
                } else if (TextUtils.equals(str, "2")) {
                    imageView.setBackgroundResource(R.drawable.fei);
                } else if (TextUtils.equals(str, "3")) {
                    imageView.setBackgroundResource(R.drawable.pei);
                } else if (TextUtils.equals(str, "4")) {
                    imageView.setBackgroundResource(R.drawable.fan);
                } else if (TextUtils.equals(str, "5")) {
                    imageView.setBackgroundResource(R.drawable.shen);
                } else if (TextUtils.equals(str, "6")) {
                    imageView.setBackgroundResource(R.drawable.cui);
                }
                flowLayoutBiaoshi.addView(imageView);
            }

        } else {
            relativeLayoutBiaoshi.setVisibility(View.GONE);
        }

        // Each bind installs a new listener that captures this item, so a recycled card opens the
        // order it now shows.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes in the "order_id" extra. Because context is cast to Activity,
                // binding inside any other kind of context throws ClassCastException on click.
                // Request code 20001 returns to that activity's onActivityResult.
                Intent workIntent = new Intent(context, OrderInfoActivity.class);
                workIntent.putExtra("order_id", item.id);
                ((Activity) context).startActivityForResult(workIntent, 20001);

            }
        });
    }


}
