/*
 * Wires the code and title text views of the write-code holder from the source view, and on unbind
 * clears them along with its own target reference.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemWriteCodeViewHolder_ViewBinding<T extends OrderRecyclerItemWriteCodeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemWriteCodeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field's name in the message if the layout lacks the id or the
    // view is not a TextView.
    target.textViewCode = Utils.findRequiredViewAsType(source, R.id.textview_code, "field 'textViewCode'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewCode = null;
    target.textViewTitle = null;

    this.target = null;
  }
}
