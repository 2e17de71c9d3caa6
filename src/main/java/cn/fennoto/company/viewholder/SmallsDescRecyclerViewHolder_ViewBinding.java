/*
 * Connects the description TextView of SmallsDescRecyclerViewHolder to its view inside a row, and
 * clears it again in unbind, which may run only once.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class SmallsDescRecyclerViewHolder_ViewBinding<T extends SmallsDescRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SmallsDescRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if textview_desc is missing under source or is not a TextView.
    target.textviewDesc = Utils.findRequiredViewAsType(source, R.id.textview_desc, "field 'textviewDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, so a double release is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textviewDesc = null;

    this.target = null;
  }
}
