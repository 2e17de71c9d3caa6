/*
 * Connects a ReleaseOrderNextRecyclerViewHolder to its row. The constructor looks up the title and
 * value text views under the source view and stores them in the holder. unbind() nulls both fields
 * and then drops the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ReleaseOrderNextRecyclerViewHolder_ViewBinding<T extends ReleaseOrderNextRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseOrderNextRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textviewNext = Utils.findRequiredViewAsType(source, R.id.textview_next, "field 'textviewNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once: a second call sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewTitle = null;
    target.textviewNext = null;

    this.target = null;
  }
}
