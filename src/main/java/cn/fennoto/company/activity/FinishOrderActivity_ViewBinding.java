/*
 * Injects FinishOrderActivity's title bar and two buttons by id, typed to each field, and unbind
 * nulls them and releases the target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class FinishOrderActivity_ViewBinding<T extends FinishOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FinishOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.buttonWorkbench = Utils.findRequiredViewAsType(source, R.id.button_workbench, "field 'buttonWorkbench'", Button.class);
    target.buttonAgain = Utils.findRequiredViewAsType(source, R.id.button_again, "field 'buttonAgain'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call because the first unbind leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.buttonWorkbench = null;
    target.buttonAgain = null;

    this.target = null;
  }
}
