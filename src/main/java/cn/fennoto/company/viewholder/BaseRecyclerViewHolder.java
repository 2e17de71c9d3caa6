/*
 * Common base for the list row holders. It keeps the context and a callback for row events,
 * exposes the app and image loader singletons, and binds annotated views on construction.
 * Subclasses fill rows through bindData or through their own bind methods.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.utils.ImageLoader;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    //存放对应holder的接口
    protected Callback callback;
    protected GApplication application = GApplication.getInstance();
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    public BaseRecyclerViewHolder(Context context, View itemView, Callback callback) {
        super(itemView);
        this.context = context;
        this.callback = callback;

        // This runs inside each subclass's super call. Subclass view fields bound here must have
        // no initializer, or the initializer would overwrite the bound view after this returns.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(T data);
}
