/*
 * Connects the holder's small-category and title text views to views under the source. On unbind
 * it nulls both fields and forgets the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemSmallCatViewHolder_ViewBinding<T extends OrderRecyclerItemSmallCatViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemSmallCatViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup order does not matter: each call on its own fails with the quoted field name if its
    // view is absent or is not a TextView.
    target.textViewSmallCat = Utils.findRequiredViewAsType(source, R.id.textview_small_cat, "field 'textViewSmallCat'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewSmallCat = null;
    target.textViewTitle = null;

    this.target = null;
  }
}
