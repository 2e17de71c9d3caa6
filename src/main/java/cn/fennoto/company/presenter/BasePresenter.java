/*
 * Holds a weak reference to a view of type T, plus a public Context that subclasses can read.
 * attachView sets the reference and detachView clears it and sets it to null. isViewAttached is
 * true only between these two calls, and only while the view has not been collected.
 */
package cn.fennoto.company.presenter;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * presenter基类
 */
public abstract class BasePresenter<T> {
    protected Reference<T> viewRef;
    public Context context;

    /**
     * 绑定view
     *
     * @param view View
     */
    public void attachView(T view) {
        viewRef = new WeakReference<T>(view);
    }

    /**
     * 获得当前需要交互的view
     */
    protected T getView() {
        // viewRef is null before attachView and after detachView, so call this only when
        // isViewAttached is true. A collected view also makes this return null.
        return viewRef.get();
    }

    /**
     * 判断是否与view建立了关联
     */
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * 设置context
     *
     * @param context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 解除关联
     */
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;

        }
    }
}
