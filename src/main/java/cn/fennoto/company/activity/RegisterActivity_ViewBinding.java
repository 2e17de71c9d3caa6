/*
 * Finds the eight registration views by id in a source view, checks each against its expected type
 * and stores it in the matching RegisterActivity field. A missing or mistyped view makes the
 * constructor fail, and the error names the field. unbind nulls every one of those fields and
 * drops the target. A second call throws IllegalStateException because the target is already null.
 * Keep the assignments and the clears in step when a bound field is added or removed.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GEditText;
import cn.fennoto.company.widget.GTitleBar;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind can reach the same fields later.
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.edittextPhonenum = Utils.findRequiredViewAsType(source, R.id.edittext_phonenum, "field 'edittextPhonenum'", GEditText.class);
    target.edittextCode = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittextCode'", GEditText.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", GEditText.class);
    target.checkboxAgreement = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'checkboxAgreement'", CheckBox.class);
    target.textviewAgreement = Utils.findRequiredViewAsType(source, R.id.textview_agreement, "field 'textviewAgreement'", TextView.class);
    target.buttonRegister = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'buttonRegister'", Button.class);
    target.linearlayoutPhoneRegister = Utils.findRequiredViewAsType(source, R.id.linearlayout_phone_register, "field 'linearlayoutPhoneRegister'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.edittextPhonenum = null;
    target.edittextCode = null;
    target.edittextPassword = null;
    target.checkboxAgreement = null;
    target.textviewAgreement = null;
    target.buttonRegister = null;
    target.linearlayoutPhoneRegister = null;

    this.target = null;
  }
}
