/*
 * Common base for the RecyclerView adapters, keeping the Context used to inflate rows and the
 * Callback each subclass hands to its view holders.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import cn.fennoto.company.callback.Callback;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;

    /**
     * Stored as given; it may be null, as some callers pass.
     */
    protected Callback listener;

    public BaseRecyclerAdapter(Context context, Callback listener) {
        this.context = context;
        this.listener = listener;
    }
}
