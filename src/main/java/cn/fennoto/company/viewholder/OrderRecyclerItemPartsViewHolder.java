/*
 * Renders an order's parts as PartItemView rows inside a container and decides whether a manage
 * link is offered, based on the order's state code. showParts takes both the state code and the
 * parts. A click on the manage link is forwarded to the inherited callback, which must then
 * implement PartsManageListener.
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
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.widget.PartItemView;

import java.util.List;

public class OrderRecyclerItemPartsViewHolder extends BaseRecyclerViewHolder<List<PartsDataModel>> {
    @BindView(R.id.linearlayout_add_part)
    LinearLayout linearlayoutAddPart;
    @BindView(R.id.textview_part_manage)
    TextView textViewPartManage;

    public OrderRecyclerItemPartsViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(List<PartsDataModel> partsDataModels) {
    }

    public void showParts(String stateCode, List<PartsDataModel> parts) {
        // Clearing first stops rows from an earlier call piling up when the holder is reused; a
        // null or empty list leaves the container empty.
        linearlayoutAddPart.removeAllViews();
        if (parts!=null && parts.size()>0){
            for(PartsDataModel part: parts){
                PartItemView view = new PartItemView(context);
                String txtForm = part.getPartFormTxt();
                String txtState = part.getPartStateTxt();
                // Each row's title is the part name with its form text in parentheses, so a name
                // of Pump with form text New gives Pump(New).
                view.setPartInfo(part.getPartName()+"("+txtForm+")",part.getUpdatedAt(),txtState);
                linearlayoutAddPart.addView(view);
            }
        }
        // The manage link is shown only for the five state codes listed; any other code, including
        // null, hides it.
        if (TextUtils.equals("42", stateCode) ||
                TextUtils.equals("45", stateCode) ||
                TextUtils.equals("50", stateCode) ||
                TextUtils.equals("60", stateCode) ||
                TextUtils.equals("99", stateCode)
                ){
            textViewPartManage.setVisibility(View.VISIBLE);
            textViewPartManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((PartsManageListener)callback).onManageClick();
                }
            });
        } else {
            textViewPartManage.setVisibility(View.GONE);
        }
    }

    /**
     * The click handler casts the inherited callback to this type, so whatever callback is passed
     * in must implement it whenever the manage link can be shown.
     */
    public interface PartsManageListener {
        void onManageClick();
    }

}
