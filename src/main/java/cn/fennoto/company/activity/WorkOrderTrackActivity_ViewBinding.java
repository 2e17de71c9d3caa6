/*
 * Finds the title bar and list views of a WorkOrderTrackActivity in a source view and assigns them
 * to its fields; unbind sets them back to null. No listeners are attached, so unbind only clears
 * the fields and target.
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

public class WorkOrderTrackActivity_ViewBinding<T extends WorkOrderTrackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkOrderTrackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a GTitleBar, naming the field in the message.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewList = null;

    this.target = null;
  }
}
