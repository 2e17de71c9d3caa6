/*
 * Connects a ListEmptyViewHolder to the text view of its row by id, and clears that field again on
 * unbind.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ListEmptyViewHolder_ViewBinding<T extends ListEmptyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListEmptyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textViewErro = Utils.findRequiredViewAsType(source, R.id.text_erro, "field 'textViewErro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewErro = null;

    this.target = null;
  }
}
