/*
 * Connects the title, the two inner LinearLayouts and the logout Button of
 * SystemRecyclerViewHolder to views inside a row. unbind nulls all four fields and may run only
 * once per binding.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class SystemRecyclerViewHolder_ViewBinding<T extends SystemRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is absent under source or the view
    // has another type, so the row layout must contain all four ids.
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.linearLayoutLogout = Utils.findRequiredViewAsType(source, R.id.linearlayout_logout, "field 'linearLayoutLogout'", LinearLayout.class);
    target.linearLayoutItem = Utils.findRequiredViewAsType(source, R.id.linearlayout_item, "field 'linearLayoutItem'", LinearLayout.class);
    target.buttonLogout = Utils.findRequiredViewAsType(source, R.id.button_logout, "field 'buttonLogout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textviewTitle = null;
    target.linearLayoutLogout = null;
    target.linearLayoutItem = null;
    target.buttonLogout = null;

    // Dropping the reference marks this binding as used up.
    this.target = null;
  }
}
