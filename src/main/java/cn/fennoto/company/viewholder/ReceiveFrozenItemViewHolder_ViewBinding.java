/*
 * Connects a ReceiveFrozenItemViewHolder to its row. The constructor looks up the label, fee, time
 * and order-number text views under the source view and stores them in the holder. unbind() nulls
 * each of them before letting go of the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ReceiveFrozenItemViewHolder_ViewBinding<T extends ReceiveFrozenItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveFrozenItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewFrozenName = Utils.findRequiredViewAsType(source, R.id.textview_frozen_name, "field 'textviewFrozenName'", TextView.class);
    target.textviewFrozenYuan = Utils.findRequiredViewAsType(source, R.id.textview_frozen_yuan, "field 'textviewFrozenYuan'", TextView.class);
    target.textviewFrozenTime = Utils.findRequiredViewAsType(source, R.id.textview_frozen_time, "field 'textviewFrozenTime'", TextView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textview_order_no, "field 'textViewOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewFrozenName = null;
    target.textviewFrozenYuan = null;
    target.textviewFrozenTime = null;
    target.textViewOrderNo = null;

    this.target = null;
  }
}
