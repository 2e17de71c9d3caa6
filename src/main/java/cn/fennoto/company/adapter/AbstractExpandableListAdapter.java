/*
 * Base for expandable list adapters that stores the Context and Callback given at construction in
 * protected fields for subclasses to use.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import cn.fennoto.company.callback.Callback;

public abstract class AbstractExpandableListAdapter extends BaseExpandableListAdapter {
    protected Context context;
    protected Callback helper;

    public AbstractExpandableListAdapter(Context context, Callback helper) {
        this.context = context;
        this.helper = helper;
    }
}
