package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.utils.ImageLoader;

/**
 * Base view holder that binds the item's views with ButterKnife and holds the context and callback.
 *
 * @param <T> type of the bound data
 */
public abstract class BaseRecyclerViewHolder2<T> {

    /**
     * Both singletons are read when the holder is built, so they must be ready before any holder
     * exists.
     */
    protected GApplication application = GApplication.getInstance();
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    protected Context context;
    protected Callback listener;

    public BaseRecyclerViewHolder2(Context context, View itemView, Callback listener) {
        this.context = context;
        this.listener = listener;
        // Binding runs inside super(), so subclass field initialisers run afterwards and would
        // overwrite bound views.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(T data);

}
