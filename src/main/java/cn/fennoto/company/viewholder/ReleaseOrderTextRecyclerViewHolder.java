/*
 * Binds one free-text row of the release-order form. bindTextItem hides the row when the model's
 * isShow is "0". Otherwise it shows the title, hint and current text, passes the EditText and
 * field key to the callback's onFieldViewSelected, and gives the row a 10 dp top margin only for
 * type "jjf". bindData is empty, so the adapter must call bindTextItem. The callback must be a
 * ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ReleaseOrderRecyclerAdapter;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ReleaseOrderDataModel;
import cn.fennoto.company.utils.DensityUtils;

public class ReleaseOrderTextRecyclerViewHolder extends BaseRecyclerViewHolder<ReleaseOrderDataModel> {
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.edit_value)
    EditText editValue;
    View rootView;

    public ReleaseOrderTextRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;

    }

    @Override
    public void bindData(ReleaseOrderDataModel obj) {

    }

    public void bindTextItem(String key, ReleaseOrderDataModel model) {
        // A null isShow counts as shown. A hidden row gets zero height as well as GONE, so it
        // leaves no gap.
        if (TextUtils.equals("0", model.getIsShow())) {
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, 0);
            rootView.setLayoutParams(param);
            rootView.setVisibility(View.GONE);
        } else {
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rootView.setLayoutParams(param);
            rootView.setVisibility(View.VISIBLE);
            textviewTitle.setText(model.getTitle());
            editValue.setHint(model.getTextHint());
            editValue.setText(model.getTextValue());
            ((ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener) callback).onFieldViewSelected(key, editValue);
            // Copies the width and height that were just set, so the two branches below differ
            // only in their margins.
            RadioGroup.LayoutParams param1 = new RadioGroup.LayoutParams(rootView.getLayoutParams());

            // Example: a "jjf" row sits 10 dp below the row above it, and rows of every other type
            // sit flush against it.
            if (TextUtils.equals("jjf", model.getType())) {
                param1.setMargins(0, DensityUtils.dp2px(context, 10.0F), 0, 0);
                rootView.setLayoutParams(param1);
            } else {
                param1.setMargins(0, 0, 0, 0);
                rootView.setLayoutParams(param1);
            }


        }

    }
}
