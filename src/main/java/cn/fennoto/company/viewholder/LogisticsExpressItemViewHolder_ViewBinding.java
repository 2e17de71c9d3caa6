/*
 * Connects a LogisticsExpressItemViewHolder to the time, name and number labels of its row by id.
 * unbind sets those fields back to null and drops the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class LogisticsExpressItemViewHolder_ViewBinding<T extends LogisticsExpressItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticsExpressItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, naming
    // the quoted field in the error.
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textViewTime'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewNo = Utils.findRequiredViewAsType(source, R.id.textview_no, "field 'textViewNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTime = null;
    target.textViewName = null;
    target.textViewNo = null;

    this.target = null;
  }
}
