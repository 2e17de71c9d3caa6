/*
 * Binds the title bar, finish button and number list of a SelectNumberActivity by resource id and
 * clears those fields on unbind. Each lookup throws if the id is missing or the view has another
 * type, so the layout must contain all three.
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

public class SelectNumberActivity_ViewBinding<T extends SelectNumberActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public SelectNumberActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textViewFinish = Utils.findRequiredViewAsType(source, R.id.textview_finish, "field 'textViewFinish'", TextView.class);
    target.recyclerviewSelectNumList = Utils.findRequiredViewAsType(source, R.id.recyclerview_select_num_list, "field 'recyclerviewSelectNumList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textViewFinish = null;
    target.recyclerviewSelectNumList = null;

    this.target = null;
  }
}
