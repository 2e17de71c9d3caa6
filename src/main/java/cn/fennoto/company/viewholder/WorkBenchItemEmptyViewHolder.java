/*
 * Holds a row whose view is shown just as inflated. bindData changes nothing, so the layout alone
 * decides what appears.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;

import cn.fennoto.company.callback.Callback;

public class WorkBenchItemEmptyViewHolder extends BaseRecyclerViewHolder<String> {
    View rootView;

    public WorkBenchItemEmptyViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
        this.rootView = itemView;

    }

    @Override
    public void bindData(String obj) {


    }
}
