/*
 * Connects OrderTypeSelectPinleiActivity's title bar, list, add-type button and empty-state layout
 * to the views with matching ids under a source view, and nulls them in unbind. The constructor
 * must run before those fields are used; a second unbind throws IllegalStateException because the
 * first one cleared target.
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

public class OrderTypeSelectPinleiActivity_ViewBinding<T extends OrderTypeSelectPinleiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderTypeSelectPinleiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type; the quoted string
    // names the field in that error.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.textViewAddType = Utils.findRequiredViewAsType(source, R.id.textview_add_type, "field 'textViewAddType'", TextView.class);
    target.linearLayoutNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearLayoutNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewList = null;
    target.textViewAddType = null;
    target.linearLayoutNull = null;

    this.target = null;
  }
}
