/*
 * Fills the fix-picture holder's single RecyclerView field from the source view and clears it on
 * unbind. Unbind then drops the target, so a repeated unbind throws IllegalStateException.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemSifuFixPicViewHolder_ViewBinding<T extends OrderRecyclerItemSifuFixPicViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemSifuFixPicViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with the field name if the id is missing or is not a RecyclerView.
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewImg = null;

    this.target = null;
  }
}
