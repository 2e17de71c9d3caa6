/*
 * Binds the cancel screen's title bar, reason field and submit button into an OrderCancelActivity,
 * and clears them in unbind. The submit listener reads these fields, so binding comes first. A
 * second unbind throws IllegalStateException.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderCancelActivity_ViewBinding<T extends OrderCancelActivity> implements Unbinder {
    protected T target;

    @UiThread
    public OrderCancelActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if an id is missing or its view has another class, and the quoted text names the
        // field.
        target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
        target.edittextContent = Utils.findRequiredViewAsType(source, R.id.edittext_content, "field 'edittextContent'", EditText.class);
        target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gtitlebarTitle = null;
        target.edittextContent = null;
        target.buttonSubmit = null;

        this.target = null;
    }
}
