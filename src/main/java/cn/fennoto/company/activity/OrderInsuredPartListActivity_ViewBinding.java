/*
 * Fills the four view fields of OrderInsuredPartListActivity from the inflated layout, by id.
 * findRequiredViewAsType fails when a view is missing or has another type, and the quoted field
 * name is used in that error. unbind sets the same fields back to null and drops the target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderInsuredPartListActivity_ViewBinding<T extends OrderInsuredPartListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderInsuredPartListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewPartList = Utils.findRequiredViewAsType(source, R.id.recyclerview_part_list, "field 'recyclerviewPartList'", RecyclerView.class);
    target.linearLayoutNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearLayoutNull'", RelativeLayout.class);
    target.buttonAddPart = Utils.findRequiredViewAsType(source, R.id.button_add_part, "field 'buttonAddPart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws an IllegalStateException instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewPartList = null;
    target.linearLayoutNull = null;
    target.buttonAddPart = null;

    this.target = null;
  }
}
