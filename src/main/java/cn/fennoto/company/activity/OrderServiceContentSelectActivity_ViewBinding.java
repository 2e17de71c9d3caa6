/*
 * ButterKnife view binding for OrderServiceContentSelectActivity. It finds the title bar and the
 * list by id into the activity, and unbind nulls both fields and target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderServiceContentSelectActivity_ViewBinding<T extends OrderServiceContentSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderServiceContentSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; after that target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewList = null;

    this.target = null;
  }
}
