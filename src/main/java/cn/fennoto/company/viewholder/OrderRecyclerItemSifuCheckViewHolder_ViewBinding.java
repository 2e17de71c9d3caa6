/*
 * Binds the inspection text view and the image RecyclerView of the check holder from the source
 * view, and releases both on unbind. Unbind works once: the target reference is cleared at its
 * end, so a second call fails the null check.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemSifuCheckViewHolder_ViewBinding<T extends OrderRecyclerItemSifuCheckViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemSifuCheckViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewInspect = Utils.findRequiredViewAsType(source, R.id.textview_inspect, "field 'textviewInspect'", TextView.class);
    // Both lookups require the view to exist with the stated class, or they fail naming the field.
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewInspect = null;
    target.recyclerViewImg = null;

    this.target = null;
  }
}
