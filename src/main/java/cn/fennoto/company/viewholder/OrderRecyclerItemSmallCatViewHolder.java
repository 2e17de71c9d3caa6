/*
 * Holds a title and a second text view for a single string; bindData writes the string only into
 * the second view, leaving the title as the layout or caller sets it.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class OrderRecyclerItemSmallCatViewHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_small_cat)
    TextView textViewSmallCat;

    public OrderRecyclerItemSmallCatViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(String item) {
        textViewSmallCat.setText(item);
    }
}
