/*
 * Holds a row that only takes up space: bindData ignores its string, so the row shows just what
 * its layout holds.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;

import cn.fennoto.company.callback.Callback;

public class EmptyMarginItemViewHolder extends BaseRecyclerViewHolder<String> {

    public EmptyMarginItemViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(String s) {
        //do nothing
    }
}
