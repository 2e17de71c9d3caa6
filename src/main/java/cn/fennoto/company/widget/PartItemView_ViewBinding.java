/*
 * Binds PartItemView's three text fields to views found by id under source, and clears them when
 * unbind runs. Construction throws if any id is missing or its view is not a TextView. The target
 * reference also marks whether the binding is active: unbind nulls it, and a second unbind throws.
 */
package cn.fennoto.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class PartItemView_ViewBinding<T extends PartItemView> implements Unbinder {
    protected T target;

    @UiThread
    public PartItemView_ViewBinding(T target, View source) {
        this.target = target;

        // setPartInfo relies on all three fields being set here.
        target.textviewPartsTitle = Utils.findRequiredViewAsType(source, R.id.textview_parts_title, "field 'textviewPartsTitle'", TextView.class);
        target.textviewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textviewTime'", TextView.class);
        target.textViewPartState = Utils.findRequiredViewAsType(source, R.id.textview_part_state, "field 'textViewPartState'", TextView.class);
    }

    @CallSuper @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textviewPartsTitle = null;
        target.textviewTime = null;
        target.textViewPartState = null;

        this.target = null;
    }
}
