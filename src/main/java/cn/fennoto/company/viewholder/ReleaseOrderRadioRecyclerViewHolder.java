/*
 * Binds one two-option row of the release-order form from a ReleaseOrderDataModel. bindRadioItem
 * either collapses the row or fills its title and two radio labels, checks the button that matches
 * the model's btnValue, and installs click listeners that write the chosen value back into the
 * same model and report it through the callback. The callback must be a
 * ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener. Which button means which value depends on
 * the model type: for "bnby" the first button means "0" and the second "1", and for every other
 * type the mapping is reversed.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ReleaseOrderRecyclerAdapter;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ReleaseOrderDataModel;

public class ReleaseOrderRadioRecyclerViewHolder extends BaseRecyclerViewHolder<ReleaseOrderDataModel> {
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.radiobutton_one)
    RadioButton radiobuttonOne;
    @BindView(R.id.radiobutton_two)
    RadioButton radiobuttonTwo;
    @BindView(R.id.radiogroup_release)
    RadioGroup radiogroupRelease;
    /**
     * Same view as itemView, kept so a bind can resize and hide the whole row.
     */
    View rootView;

    public ReleaseOrderRadioRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;
    }

    /**
     * Left empty, so the adapter must call bindRadioItem, which also receives the field key.
     */
    @Override
    public void bindData(ReleaseOrderDataModel obj) {

    }

    /**
     * key is passed unchanged to onFieldDataChanged so the listener can tell which field changed.
     * The listeners capture model and change it in place on each click.
     */
    public void bindRadioItem(final String key, final ReleaseOrderDataModel model) {
        // Only an isShow of "0" hides the row; any other value, null included, shows it. Zero
        // height together with GONE keeps a hidden row from taking space.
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
            radiobuttonOne.setText(model.getBtnOneTitle());
            radiobuttonTwo.setText(model.getBtnTwoTitle());
            // Removes a check left over from an earlier model bound to this recycled holder. A
            // btnValue other than "0" or "1" then leaves both buttons unchecked.
            radiogroupRelease.clearCheck();
            // Example: with type "bnby" and btnValue "1" the second button is checked, while any
            // other type with the same value checks the first.
            if (TextUtils.equals("bnby", model.getType())) {
                if (TextUtils.equals("1", model.getBtnValue())) {
                    radiobuttonTwo.setChecked(true);
                } else if (TextUtils.equals("0", model.getBtnValue())) {
                    radiobuttonOne.setChecked(true);
                }
                radiobuttonOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model is updated before the callback runs, so the listener already
                        // sees the new value.
                        model.setBtnValue("0");
                        radiobuttonOne.setChecked(true);
                        ((ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener) callback).onFieldDataChanged(key, model);
                    }
                });
                radiobuttonTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        model.setBtnValue("1");
                        radiobuttonTwo.setChecked(true);
                        ((ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener) callback).onFieldDataChanged(key, model);
                    }
                });
            } else {
                if (TextUtils.equals("1", model.getBtnValue())) {
                    radiobuttonOne.setChecked(true);
                } else if (TextUtils.equals("0", model.getBtnValue())) {
                    radiobuttonTwo.setChecked(true);
                }
                radiobuttonOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        model.setBtnValue("1");
                        radiobuttonOne.setChecked(true);
                        ((ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener) callback).onFieldDataChanged(key, model);
                    }
                });
                radiobuttonTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        model.setBtnValue("0");
                        radiobuttonTwo.setChecked(true);
                        ((ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener) callback).onFieldDataChanged(key, model);
                    }
                });
            }


        }

    }
}
