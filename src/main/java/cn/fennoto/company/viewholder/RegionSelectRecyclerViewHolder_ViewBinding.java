/*
 * Connects a RegionSelectRecyclerViewHolder to its row: the constructor finds textview_name under
 * the source view and stores it in the holder, and unbind() clears it and the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class RegionSelectRecyclerViewHolder_ViewBinding<T extends RegionSelectRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RegionSelectRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbinding throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewName = null;

    this.target = null;
  }
}
