/*
 * Binds the single name TextView of OrderProduceSelectRecyclerViewHolder and nulls it on unbind; a
 * missing or wrongly typed view throws IllegalStateException during construction.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderProduceSelectRecyclerViewHolder_ViewBinding<T extends OrderProduceSelectRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderProduceSelectRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a repeat unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewName = null;

    this.target = null;
  }
}
