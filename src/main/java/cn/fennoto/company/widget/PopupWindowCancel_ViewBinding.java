package cn.fennoto.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

/**
 * Binds the popup's two actions and the line between them into PopupWindowCancel's fields. Each
 * lookup throws if its id is missing or the view has another type.
 */
public class PopupWindowCancel_ViewBinding<T extends PopupWindowCancel> implements Unbinder {
    protected T target;

    @UiThread
    public PopupWindowCancel_ViewBinding(T target, View source) {
        this.target = target;

        target.textviewCancel = Utils.findRequiredViewAsType(source, R.id.textview_cancel, "field 'textviewCancel'", TextView.class);
        target.textViewLogistics = Utils.findRequiredViewAsType(source, R.id.textview_logistics, "field 'textViewLogistics'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @CallSuper @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textviewCancel = null;
        target.textViewLogistics = null;
        target.viewLine = null;

        this.target = null;
    }
}
