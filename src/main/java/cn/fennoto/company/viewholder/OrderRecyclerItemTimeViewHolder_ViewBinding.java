/*
 * Finds the time and title text views under the source view and assigns them into the time holder.
 * Unbind sets both back to null and releases the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemTimeViewHolder_ViewBinding<T extends OrderRecyclerItemTimeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemTimeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textViewTime'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so owners must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTime = null;
    target.textViewTitle = null;

    this.target = null;
  }
}
