/*
 * Binds the name text view of the type-selection holder from the source view and nulls it on
 * unbind. Unbind then drops the target, so a repeated unbind throws IllegalStateException.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderTypeSelectRecyclerViewHolder_ViewBinding<T extends OrderTypeSelectRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderTypeSelectRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or is not a TextView.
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
