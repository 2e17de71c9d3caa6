/*
 * Binds the add-fee screen's six views from a root view into an OrderAddFeeActivity and clears
 * them in unbind. The activity's initListeners dereferences these fields, so they must be bound
 * before it runs. unbind nulls them and then the target, so a second unbind throws
 * IllegalStateException.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderAddFeeActivity_ViewBinding<T extends OrderAddFeeActivity> implements Unbinder {
    /**
     * Null after unbind, and that null is what makes a repeated unbind throw.
     */
    protected T target;


    @UiThread
    public OrderAddFeeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw, with the quoted field
        // name in the message.
        target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
        target.textviewNext = Utils.findRequiredViewAsType(source, R.id.textview_next, "field 'textviewNext'", TextView.class);
        target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", EditText.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.textviewWeixiuAbout = Utils.findRequiredViewAsType(source, R.id.textview_weixiu_about, "field 'textviewWeixiuAbout'", TextView.class);
        target.buttonAddFee = Utils.findRequiredViewAsType(source, R.id.button_add_fee, "field 'buttonAddFee'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gtitlebarTitle = null;
        target.textviewNext = null;
        target.editValue = null;
        target.editContent = null;
        target.textviewWeixiuAbout = null;
        target.buttonAddFee = null;

        this.target = null;
    }
}
