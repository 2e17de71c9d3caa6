/*
 * ButterKnife view binding for OrderPartListActivity. The constructor finds four views in the
 * given root by id and stores them in the activity's fields. unbind sets those fields and the
 * stored target back to null.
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

public class OrderPartListActivity_ViewBinding<T extends OrderPartListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderPartListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class; the quoted field name only labels that error.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewPartList = Utils.findRequiredViewAsType(source, R.id.recyclerview_part_list, "field 'recyclerviewPartList'", RecyclerView.class);
    target.linearLayoutNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearLayoutNull'", RelativeLayout.class);
    target.buttonAddPart = Utils.findRequiredViewAsType(source, R.id.button_add_part, "field 'buttonAddPart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewPartList = null;
    target.linearLayoutNull = null;
    target.buttonAddPart = null;

    this.target = null;
  }
}
