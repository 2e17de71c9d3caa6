/*
 * Binds the five text views of OrderPartRecyclerViewHolder from the row view and nulls them again
 * in unbind. No click listeners are attached here, so unbind only clears fields.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderPartRecyclerViewHolder_ViewBinding<T extends OrderPartRecyclerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if source lacks the id or the
   * view found there is not a TextView.
   */
  @UiThread
  public OrderPartRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textviewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textviewValue'", TextView.class);
    target.textviewCat = Utils.findRequiredViewAsType(source, R.id.textview_cat, "field 'textviewCat'", TextView.class);
    target.partTime = Utils.findRequiredViewAsType(source, R.id.item_part_time, "field 'partTime'", TextView.class);
    target.partExpress = Utils.findRequiredViewAsType(source, R.id.item_part_express_info, "field 'partExpress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewTitle = null;
    target.textviewValue = null;
    target.textviewCat = null;
    target.partTime = null;
    target.partExpress = null;

    // Cleared last, so the check above catches a repeat call.
    this.target = null;
  }
}
