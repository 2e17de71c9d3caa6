/*
 * Assigns OrderStateView's title text and circle layout from the inflated view, and nulls them on
 * unbind. A missing id or a wrong view class throws during the OrderStateView constructor. unbind
 * works once; a second call throws because the stored target is already null.
 */
package cn.fennoto.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderStateView_ViewBinding<T extends OrderStateView> implements Unbinder {
    protected T target;

    @UiThread
    public OrderStateView_ViewBinding(T target, View source) {
        this.target = target;

        // bindItem writes to these two fields, so both must be set here.
        target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
        target.relativeLayoutMargin = Utils.findRequiredViewAsType(source, R.id.relative_margin, "field 'relativeLayoutMargin'", RelativeLayout.class);
    }

    @CallSuper @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textviewTitle = null;
        target.relativeLayoutMargin = null;

        this.target = null;
    }
}
