/*
 * Binds the activity's four view fields from a source view when constructed and clears them on
 * unbind. Each lookup is required and typed, so a layout missing one of these ids, or holding
 * another view class under it, fails while binding. Unbind may run only once, because it nulls the
 * stored target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderTypeSelectZhongLeiActivity_ViewBinding<T extends OrderTypeSelectZhongLeiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderTypeSelectZhongLeiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.textViewAddType = Utils.findRequiredViewAsType(source, R.id.textview_add_type, "field 'textViewAddType'", TextView.class);
    target.linearLayoutNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearLayoutNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewList = null;
    target.textViewAddType = null;
    target.linearLayoutNull = null;

    this.target = null;
  }
}
