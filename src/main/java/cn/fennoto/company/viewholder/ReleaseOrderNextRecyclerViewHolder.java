/*
 * Renders one field of a release-order form as a title and a tappable value row. Binding goes
 * through bindOption with the field's key, and bindData does nothing. bindOption collapses the row
 * when the model's show flag is "0". Otherwise it fills the texts and forwards taps, with the key
 * and model, to the callback cast as a ReleaseOrderFieldListener. It then picks the row margin
 * from the model's type, the enable flag and the button value.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ReleaseOrderRecyclerAdapter;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ReleaseOrderDataModel;
import cn.fennoto.company.utils.DensityUtils;

public class ReleaseOrderNextRecyclerViewHolder extends BaseRecyclerViewHolder<ReleaseOrderDataModel> {

    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_next)
    TextView textviewNext;
    View rowView;
 
    public ReleaseOrderNextRecyclerViewHolder(Context context, View rootView, Callback listener) {
        super(context, rootView, listener);
        rowView=rootView;
    }

    @Override
    public void bindData(final ReleaseOrderDataModel model) {
    }

    /**
     * Both branches set the params and visibility, so a row hidden for one item becomes visible
     * again when it is reused for another.
     */
    public void bindOption(final String key, final ReleaseOrderDataModel model, boolean isEtTextEnable) {
        if (TextUtils.equals("0",model.getIsShow())){
            // A zero height as well as GONE keeps the hidden field from taking any space in the
            // list.
            RadioGroup.LayoutParams param = new RadioGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            rowView.setLayoutParams(param);
            rowView.setVisibility(View.GONE);
        }else{
            RadioGroup.LayoutParams param = new RadioGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowView.setLayoutParams(param);
            rowView.setVisibility(View.VISIBLE);
            textviewTitle.setText(model.getTitle());
            textviewNext.setText(model.getTextValue());
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        ((ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener)callback).onFieldDataChanged(key,model);
                }
            });

            // Copies the params just set (full width, wrap height) so a margin can be added
            // without losing them.
            param = new RadioGroup
                    .LayoutParams(rowView.getLayoutParams());
            // Examples of the rule: type "wxazsm" gets a 100dp bottom margin and "mcxh" a 10dp top
            // margin. Any other type except "wxaz" gets no margin. "wxaz" gets no margin when
            // isEtTextEnable is true or the button value is "4", and a 10dp bottom margin
            // otherwise.
            if (TextUtils.equals("wxazsm",model.getType())){
                param.setMargins(0, 0, 0, DensityUtils.dp2px(context, 100.0F));
                rowView.setLayoutParams(param);
            }else if (TextUtils.equals("mcxh",model.getType())){
                param.setMargins(0, DensityUtils.dp2px(context, 10.0F), 0, 0);
                rowView.setLayoutParams(param);
            }else if (!TextUtils.equals("wxaz",model.getType()) || isEtTextEnable || TextUtils.equals("4",model.getBtnValue())){
              param.setMargins(0, 0, 0, 0);
              rowView.setLayoutParams(param);
            }else{
              param.setMargins(0, 0, 0, DensityUtils.dp2px(context, 10.0F));
              rowView.setLayoutParams(param);
            }

        }
    }
}
