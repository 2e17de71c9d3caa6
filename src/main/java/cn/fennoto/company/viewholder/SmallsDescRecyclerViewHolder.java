/*
 * Shows one item's name and description as a single line of HTML. The name and a full-width colon
 * appear in a fixed dark colour, followed by the description with every newline removed.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.SmallDescDataModel;

public class SmallsDescRecyclerViewHolder extends BaseRecyclerViewHolder<SmallDescDataModel> {
    @BindView(R.id.textview_desc)
    TextView textviewDesc;
    View rootView;

    public SmallsDescRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;

    }

    @Override
    public void bindData(final SmallDescDataModel obj) {
        // The model text goes into the HTML as it is, so tags inside it are interpreted.
        // getCatDesc must be non-null, because replaceAll is called on it.
        textviewDesc.setText(Html.fromHtml("<font color='#212121'>" + obj.getName() + "：" + "</font>" + obj.getCatDesc().replaceAll("\n", "")));
    }

    public interface SmallsDescListener extends Callback {
        void onDescChanged(String desc, int index);
    }
}
