/*
 * Renders a customer evaluation: a star rating, one tag chip per content string in a FlowLayout,
 * and an optional free-text remark. Every part is set or hidden on each bind, so a reused holder
 * carries nothing over from the previous item.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.OrderInfoCommentDataModel;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.widget.FlowLayout;

public class OrderRecyclerItemEvaluationViewHolder extends BaseRecyclerViewHolder<OrderInfoCommentDataModel> {

    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.textview_other_content)
    TextView textViewOtherContent;

    public OrderRecyclerItemEvaluationViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(OrderInfoCommentDataModel data) {
        // An empty stars value resets the rating bar to zero so a recycled holder shows no stale
        // value. A non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(data.getStars())) {
            ratingBar.setRating(Float.valueOf(data.getStars()));
        } else {
            ratingBar.setRating(0F);
        }
        // The chip container is emptied before any check, so an item with no tags leaves no old
        // chips behind.
        flowLayout.removeAllViews();
        // A null list and an empty list both hide the FlowLayout.
        if (data.getContent() != null && data.getContent().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            for (String str : data.getContent()) {
                // Each chip is 28 dp tall and as wide as its text, with 5 dp side margins and 10
                // dp side padding; if dp2px scales by a density of 2, that gives 56 px height, 10
                // px margins and 20 px padding.
                ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context,28.0F));
                mlp.setMargins(DensityUtils.dp2px(context,5.0F),0,DensityUtils.dp2px(context,5.0F),0);

                TextView textView = new TextView(context);
                textView.setLayoutParams(mlp);
                textView.setBackgroundResource(R.drawable.checkbox_checked_yes);
                textView.setTextColor(context.getResources().getColor(R.color.main_green));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setText(str);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(DensityUtils.dp2px(context,10.0F), 0,DensityUtils.dp2px(context,10.0F), 0);
                flowLayout.addView(textView);
            }
        }else{
            flowLayout.setVisibility(View.GONE);
        }

        // The remark view is hidden for null or empty text and shown with that text otherwise.
        if(!TextUtils.isEmpty(data.getOtherContent())){
            textViewOtherContent.setVisibility(View.VISIBLE);
            textViewOtherContent.setText(data.getOtherContent());
        }else{
            textViewOtherContent.setVisibility(View.GONE);
        }

    }



}
