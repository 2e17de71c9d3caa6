/*
 * ButterKnife view binding for OrderProduceTypesActivity. It looks up the title bar, the OK text
 * and the list by id into the activity's fields. unbind sets them and target to null.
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

public class OrderProduceTypesActivity_ViewBinding<T extends OrderProduceTypesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderProduceTypesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another class.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textviewOk = Utils.findRequiredViewAsType(source, R.id.textview_ok, "field 'textviewOk'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textviewOk = null;
    target.recyclerviewList = null;

    this.target = null;
  }
}
