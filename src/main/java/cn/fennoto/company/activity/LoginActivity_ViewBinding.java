/*
 * Assigns LoginActivity's six view fields from its layout and clears them on unbind. The
 * constructor does each lookup once, with a type check per id. unbind nulls the same fields and
 * then the target, so it is valid only once.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message.
    target.edittextPhonenum = Utils.findRequiredViewAsType(source, R.id.edittext_phonenum, "field 'edittextPhonenum'", GEditText.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", GEditText.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'buttonLogin'", Button.class);
    target.buttonForgot = Utils.findRequiredViewAsType(source, R.id.button_forgot, "field 'buttonForgot'", Button.class);
    target.linearlayoutPhoneLogin = Utils.findRequiredViewAsType(source, R.id.linearlayout_phone_login, "field 'linearlayoutPhoneLogin'", LinearLayout.class);
    target.buttonRegister = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'buttonRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edittextPhonenum = null;
    target.edittextPassword = null;
    target.buttonLogin = null;
    target.buttonForgot = null;
    target.linearlayoutPhoneLogin = null;
    target.buttonRegister = null;

    this.target = null;
  }
}
