/*
 * Binds the title bar, mobile number text, code field, password field and submit button of a
 * PwdUpdActivity to its fields, and clears them again. Each lookup goes by resource id and casts
 * to the field's type, so the layout must hold all five views. unbind nulls each field and drops
 * the target; a second call finds no target and throws.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GEditText;
import cn.fennoto.company.widget.GTitleBar;

public class PwdUpdActivity_ViewBinding<T extends PwdUpdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PwdUpdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textviewMobile = Utils.findRequiredViewAsType(source, R.id.textview_mobile, "field 'textviewMobile'", TextView.class);
    target.edittextCode = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittextCode'", GEditText.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", GEditText.class);
    target.buttonResetSubmit = Utils.findRequiredViewAsType(source, R.id.button_reset_submit, "field 'buttonResetSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the fields are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textviewMobile = null;
    target.edittextCode = null;
    target.edittextPassword = null;
    target.buttonResetSubmit = null;

    this.target = null;
  }
}
