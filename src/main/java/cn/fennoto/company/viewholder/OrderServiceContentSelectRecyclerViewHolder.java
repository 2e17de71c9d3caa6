/*
 * Lists one selectable content string: bindData shows it and registers a click on the text that
 * reports the same string to the callback. The inherited callback must implement
 * ContentSelectListener, because the click handler casts to it.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class OrderServiceContentSelectRecyclerViewHolder extends BaseRecyclerViewHolder<String> {
    View itemView;
    @BindView(R.id.textview_name)
    TextView textviewName;

    public OrderServiceContentSelectRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(final String content) {
        textviewName.setText(content);
        // The listener is replaced on each bind, so a reused row reports its current string rather
        // than an earlier one.
        textviewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContentSelectListener) callback).onContentSelected(content);
            }
        });

    }

    public interface ContentSelectListener extends Callback {
        void onContentSelected(String content);
    }
}
