/*
 * Fills one row of a key/value list. The key becomes the title, and the model's margin code
 * decides which of two text views shows the value, whether the divider line appears, the row's
 * bottom margin and the inner layout's bottom padding. The holder keeps the row view so it can
 * replace that row's layout params on each bind.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.KeyValueData;
import cn.fennoto.company.utils.DensityUtils;

public class PublishOrderRecyclerViewHolder extends BaseRecyclerViewHolder<KeyValueData> {
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_value)
    TextView textViewValue;
    @BindView(R.id.textview_next_value)
    TextView textViewNextValue;
    @BindView(R.id.linearlayout_publish)
    LinearLayout linearLayoutPublish;
    @BindView(R.id.view_line)
    View viewLine;
    View rowView;
    public PublishOrderRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        rowView=itemView;
    }

    @Override
    public void bindData(final KeyValueData model) {
        // Hide every optional view first so a reused row shows only what the current model asks
        // for.
        textViewValue.setVisibility(View.GONE);
        textViewNextValue.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        textviewTitle.setText(model.getKey());
        // Copies the row's current params so margins can be changed here and applied once at the
        // end.
        RadioGroup.LayoutParams param = new RadioGroup
                .LayoutParams(rowView.getLayoutParams());
        // Default padding is 15dp left and right, 20dp top and 0 bottom; only margin code "2" adds
        // 20dp bottom padding below.
        linearLayoutPublish.setPadding(DensityUtils.dp2px(context, 15.0F), DensityUtils.dp2px(context, 20.0F), DensityUtils.dp2px(context, 15.0F), 0);
        // For margin "1" the value goes in the second text view with the divider and a 10dp bottom
        // margin. For "2" it goes in the first view with a 100dp bottom margin. Any other value,
        // null included, uses the first view with no margin.
        if (TextUtils.equals("1", model.getMargin())) {
            viewLine.setVisibility(View.VISIBLE);
            textViewNextValue.setVisibility(View.VISIBLE);
            textViewNextValue.setText(model.getValue());
            param.setMargins(0, 0, 0, DensityUtils.dp2px(context, 10.0F));
        } else {
            textViewValue.setVisibility(View.VISIBLE);
            textViewValue.setText(model.getValue());
            if (TextUtils.equals("2", model.getMargin())) {
                param.setMargins(0, 0, 0, DensityUtils.dp2px(context, 100.0F));
                linearLayoutPublish.setPadding(DensityUtils.dp2px(context, 15.0F), DensityUtils.dp2px(context, 20.0F), DensityUtils.dp2px(context, 15.0F), DensityUtils.dp2px(context, 20.0F));
            } else {
                param.setMargins(0, 0, 0, 0);
            }
        }
        rowView.setLayoutParams(param);
    }

}
