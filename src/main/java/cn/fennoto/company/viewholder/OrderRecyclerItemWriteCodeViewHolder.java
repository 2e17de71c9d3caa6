/*
 * Displays one string in the code text view when bound; the title view is bound too but not set
 * here.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class OrderRecyclerItemWriteCodeViewHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_code)
    TextView textViewCode;

    public OrderRecyclerItemWriteCodeViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(String item) {
        // Each bind overwrites the code text, so a reused holder shows only the new value.
        textViewCode.setText(item);
    }
}
