/*
 * Looks up the title bar and list views in a source view and assigns them to a
 * RegionSelectActivity's fields; unbind clears both fields and the held target. Each lookup fails
 * if its id is missing or the view has another type, and unbind throws if it is called a second
 * time.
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

public class RegionSelectActivity_ViewBinding<T extends RegionSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegionSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewList = null;

    this.target = null;
  }
}
