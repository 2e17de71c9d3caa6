/*
 * Wires three views of a SelectExpressInsuredActivity from the given root view into the activity's
 * fields and clears them again on unbind. The constructor runs on the UI thread once the layout
 * exists. It throws if any id is missing or a view has another type. Unbind may run only once.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class SelectExpressInsuredActivity_ViewBinding<T extends SelectExpressInsuredActivity> implements Unbinder {
  /**
   * Kept until unbind so it can null the fields; a null here marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public SelectExpressInsuredActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.expressList = Utils.findRequiredViewAsType(source, R.id.express_list, "field 'expressList'", RecyclerView.class);
    target.textViewFinish = Utils.findRequiredViewAsType(source, R.id.textview_finish, "field 'textViewFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.expressList = null;
    target.textViewFinish = null;

    this.target = null;
  }
}
