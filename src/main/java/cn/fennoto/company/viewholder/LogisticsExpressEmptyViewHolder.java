/*
 * Holds a row with no bound views; bindData ignores its string, so the row shows only its layout's
 * fixed content.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;

import cn.fennoto.company.callback.Callback;

public class LogisticsExpressEmptyViewHolder extends BaseRecyclerViewHolder<String> {
    View itemView;

    public LogisticsExpressEmptyViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
    }

    @Override
    public void bindData(String data) {
        //do noting
    }
}
