/*
 * Assigns the parts holder's container and manage-link fields from views under the given source,
 * and nulls them on unbind so the holder no longer references those views. The target is released
 * after the first unbind, so calling unbind twice throws IllegalStateException.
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

public class OrderRecyclerItemPartsViewHolder_ViewBinding<T extends OrderRecyclerItemPartsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemPartsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, naming the field.
    target.linearlayoutAddPart = Utils.findRequiredViewAsType(source, R.id.linearlayout_add_part, "field 'linearlayoutAddPart'", LinearLayout.class);
    target.textViewPartManage = Utils.findRequiredViewAsType(source, R.id.textview_part_manage, "field 'textViewPartManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearlayoutAddPart = null;
    target.textViewPartManage = null;

    this.target = null;
  }
}
