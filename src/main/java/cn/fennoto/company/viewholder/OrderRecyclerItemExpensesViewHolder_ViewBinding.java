/*
 * Wires the four view fields of an OrderRecyclerItemExpensesViewHolder to views found under a
 * source view, and clears them again on unbind. The constructor needs the item view already
 * inflated. Unbind may be called once: it drops the target reference at its end, so a second call
 * throws.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemExpensesViewHolder_ViewBinding<T extends OrderRecyclerItemExpensesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemExpensesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent under source
    // or the view is not of the given class.
    target.textViewCountFee = Utils.findRequiredViewAsType(source, R.id.textview_count_fee, "field 'textViewCountFee'", TextView.class);
    target.linearLayoutFeeAdd = Utils.findRequiredViewAsType(source, R.id.linearlayout_fee_add, "field 'linearLayoutFeeAdd'", LinearLayout.class);
    target.linearLayoutManage = Utils.findRequiredViewAsType(source, R.id.linearlayout_manage, "field 'linearLayoutManage'", LinearLayout.class);
    target.textViewManage = Utils.findRequiredViewAsType(source, R.id.textview_manage, "field 'textViewManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewCountFee = null;
    target.linearLayoutFeeAdd = null;
    target.linearLayoutManage = null;
    target.textViewManage = null;

    this.target = null;
  }
}
