/*
 * Shows a title and content pair in two text views; callers fill them through showTitleAndContent,
 * and the matching binding class wires in both views.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class OrderRecyclerItemShowViewHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_content)
    TextView textViewContent;

    public OrderRecyclerItemShowViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(String item) {

    }

    /**
     * Both texts are replaced on each call, so a reused holder shows only the latest pair.
     */
    public void showTitleAndContent(String title, String content) {
        textViewTitle.setText(title);
        textViewContent.setText(content);
    }

}
