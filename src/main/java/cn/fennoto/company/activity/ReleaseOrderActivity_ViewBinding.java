/*
 * Finds the title bar, order list and next button by id in a source view and assigns them to a
 * ReleaseOrderActivity's fields. It fails with the field name when a view is missing or has
 * another type. unbind sets the three fields and the held target to null, and throws
 * IllegalStateException if called after that.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class ReleaseOrderActivity_ViewBinding<T extends ReleaseOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewReleaseOrderList = Utils.findRequiredViewAsType(source, R.id.recyclerview_release_order_list, "field 'recyclerviewReleaseOrderList'", RecyclerView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
  }

  /**
   * Subclasses overriding unbind must call this version so these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewReleaseOrderList = null;
    target.buttonNext = null;

    this.target = null;
  }
}
