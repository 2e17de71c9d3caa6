/*
 * Base for flat list adapters that keeps the constructor's Context and Callback in protected
 * fields for subclasses to read.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import cn.fennoto.company.callback.Callback;

public abstract class AbstractListAdapter extends BaseAdapter {
    protected Context context;
    protected Callback helper;

    public AbstractListAdapter(Context context, Callback helper) {
        this.context = context;
        this.helper = helper;
    }
}
