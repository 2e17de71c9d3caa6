/*
 * Connects a RechargesItemViewHolder to its row. The constructor looks up the name, amount, state
 * and time text views under the source view and writes them into the holder's fields. unbind()
 * clears those four fields in turn and then drops the stored target, after which the holder keeps
 * no references to the row's views.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class RechargesItemViewHolder_ViewBinding<T extends RechargesItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RechargesItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewRechargesName = Utils.findRequiredViewAsType(source, R.id.textview_recharges_name, "field 'textviewRechargesName'", TextView.class);
    target.textviewRechargesYuan = Utils.findRequiredViewAsType(source, R.id.textview_recharges_yuan, "field 'textviewRechargesYuan'", TextView.class);
    target.textviewRechargesState = Utils.findRequiredViewAsType(source, R.id.textview_recharges_state, "field 'textviewRechargesState'", TextView.class);
    target.textviewRechargesTime = Utils.findRequiredViewAsType(source, R.id.textview_recharges_time, "field 'textviewRechargesTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewRechargesName = null;
    target.textviewRechargesYuan = null;
    target.textviewRechargesState = null;
    target.textviewRechargesTime = null;

    this.target = null;
  }
}
