/*
 * Looks up the title and content text views under the source view and stores them into the holder.
 * On unbind it clears both fields and then the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemShowViewHolder_ViewBinding<T extends OrderRecyclerItemShowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerItemShowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTitle = null;
    target.textViewContent = null;

    this.target = null;
  }
}
