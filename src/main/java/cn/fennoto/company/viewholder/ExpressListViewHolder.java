/*
 * Shows one express name per row and reports taps. bindWithPosition sets the name and a click
 * listener that hands the name and row position to the callback, which must implement
 * ExpressClickListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ExpressData;

public class ExpressListViewHolder extends BaseRecyclerViewHolder<ExpressData> {
    @BindView(R.id.express_name_tv)
    TextView textView;
    View itemView;

    public ExpressListViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(ExpressData data) {
        //do noting
    }

    public void bindWithPosition(final ExpressData data, final int position) {
        textView.setText(data.name);
        // A new listener is set on every bind, so a reused holder reports the data of its latest
        // bind only.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpressClickListener)callback).onExpressClicked(data.name, position);
            }
        });
    }
    public interface ExpressClickListener extends Callback {
        void onExpressClicked(String code, int index);
    }
}
