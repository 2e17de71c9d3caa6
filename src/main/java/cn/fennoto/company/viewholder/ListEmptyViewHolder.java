/*
 * Shows a row whose only bound text view displays the string given to bindData.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;

public class ListEmptyViewHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R.id.text_erro)
    TextView textViewErro;
    View itemView;

    public ListEmptyViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(String data) {
        // A null string leaves the view empty, as TextView treats null text as empty.
        textViewErro.setText(data);
    }
}
