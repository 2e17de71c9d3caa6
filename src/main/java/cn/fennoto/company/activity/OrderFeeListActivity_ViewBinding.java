/*
 * Binds and releases the three view fields of OrderFeeListActivity. The constructor finds each id
 * under the root view and assigns it, and unbind nulls those fields and then the target.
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

public class OrderFeeListActivity_ViewBinding<T extends OrderFeeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFeeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming its field, when the id is missing or has another view type.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewFeeList = Utils.findRequiredViewAsType(source, R.id.recyclerview_fee_list, "field 'recyclerviewFeeList'", RecyclerView.class);
    target.buttonAddFee = Utils.findRequiredViewAsType(source, R.id.button_add_fee, "field 'buttonAddFee'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewFeeList = null;
    target.buttonAddFee = null;

    this.target = null;
  }
}
