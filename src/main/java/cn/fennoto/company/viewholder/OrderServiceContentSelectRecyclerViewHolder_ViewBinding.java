/*
 * Attaches the name text view to the content-selection holder and detaches it on unbind. Unbind
 * may run only once, because it clears the target and throws when the target is already gone.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderServiceContentSelectRecyclerViewHolder_ViewBinding<T extends OrderServiceContentSelectRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderServiceContentSelectRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails, naming the field, if the view is missing or is not a TextView.
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewName = null;

    this.target = null;
  }
}
