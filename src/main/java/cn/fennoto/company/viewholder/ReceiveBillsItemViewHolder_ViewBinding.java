/*
 * Connects a ReceiveBillsItemViewHolder to its row. The constructor looks up the name, amount,
 * time and order-number text views under the source view and assigns them to the holder. unbind()
 * sets each of them back to null and then releases the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ReceiveBillsItemViewHolder_ViewBinding<T extends ReceiveBillsItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveBillsItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewBillsName = Utils.findRequiredViewAsType(source, R.id.textview_bills_name, "field 'textviewBillsName'", TextView.class);
    target.textviewBillsYuan = Utils.findRequiredViewAsType(source, R.id.textview_bills_yuan, "field 'textviewBillsYuan'", TextView.class);
    target.textviewBillsTime = Utils.findRequiredViewAsType(source, R.id.textview_bills_time, "field 'textviewBillsTime'", TextView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textview_order_no, "field 'textViewOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first call leaves target null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewBillsName = null;
    target.textviewBillsYuan = null;
    target.textviewBillsTime = null;
    target.textViewOrderNo = null;

    this.target = null;
  }
}
