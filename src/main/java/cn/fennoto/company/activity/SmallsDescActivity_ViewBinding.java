/*
 * Connects the title bar and entry list of a SmallsDescActivity to its fields by resource id and
 * nulls them on unbind. A missing or wrongly typed view makes the constructor throw.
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

public class SmallsDescActivity_ViewBinding<T extends SmallsDescActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here makes a second unbind throw.
   */
  protected T target;

  @UiThread
  public SmallsDescActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewDescList = Utils.findRequiredViewAsType(source, R.id.recyclerview_desc_list, "field 'recyclerviewDescList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewDescList = null;

    this.target = null;
  }
}
