/*
 * Fills a ForgotActivity's view fields from its layout and clears them again. The constructor
 * looks up six views by id, checks each one's type and stores it on the target. unbind nulls the
 * same six fields and drops the target, so it can run only once per binding.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GEditText;
import cn.fennoto.company.widget.GTitleBar;

public class ForgotActivity_ViewBinding<T extends ForgotActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgotActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.edittextPhonenum = Utils.findRequiredViewAsType(source, R.id.edittext_phonenum, "field 'edittextPhonenum'", GEditText.class);
    target.edittextCode = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittextCode'", GEditText.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", GEditText.class);
    target.linearlayoutPhoneForgot = Utils.findRequiredViewAsType(source, R.id.linearlayout_phone_forgot, "field 'linearlayoutPhoneForgot'", LinearLayout.class);
    target.buttonResetSubmit = Utils.findRequiredViewAsType(source, R.id.button_reset_submit, "field 'buttonResetSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.edittextPhonenum = null;
    target.edittextCode = null;
    target.edittextPassword = null;
    target.linearlayoutPhoneForgot = null;
    target.buttonResetSubmit = null;

    this.target = null;
  }
}
