/*
 * Binds and releases the six view fields of OrderContactActivity. The constructor finds each id
 * under the given root view and assigns it to the matching field, and unbind clears every one of
 * them and then drops the target.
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

public class OrderContactActivity_ViewBinding<T extends OrderContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when an id is missing or has another view
    // type, so the layout must contain all six views.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.editInputUsername = Utils.findRequiredViewAsType(source, R.id.edit_input_username, "field 'editInputUsername'", EditText.class);
    target.editInputPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_phone, "field 'editInputPhone'", EditText.class);
    target.textviewArea = Utils.findRequiredViewAsType(source, R.id.textview_area, "field 'textviewArea'", TextView.class);
    target.editInputAddress = Utils.findRequiredViewAsType(source, R.id.edit_input_address, "field 'editInputAddress'", EditText.class);
    target.buttonSubmitRelease = Utils.findRequiredViewAsType(source, R.id.button_submit_release, "field 'buttonSubmitRelease'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.editInputUsername = null;
    target.editInputPhone = null;
    target.textviewArea = null;
    target.editInputAddress = null;
    target.buttonSubmitRelease = null;

    // Dropping the reference both marks this binding as used and releases the activity.
    this.target = null;
  }
}
