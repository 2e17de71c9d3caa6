/*
 * Binds the name TextView and the CheckBox of OrderProduceTypesRecyclerViewHolder from the row
 * view and nulls both in unbind. No listeners are attached here, since the row click is set by the
 * holder itself.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderProduceTypesRecyclerViewHolder_ViewBinding<T extends OrderProduceTypesRecyclerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Throws IllegalStateException naming the field if either id is absent from source or holds the
   * wrong view type.
   */
  @UiThread
  public OrderProduceTypesRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.checkBoxIsChecked = Utils.findRequiredViewAsType(source, R.id.checkbox_ischecked, "field 'checkBoxIsChecked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewName = null;
    target.checkBoxIsChecked = null;

    this.target = null;
  }
}
