/*
 * Connects an ExpressListViewHolder to the name label of its row by id, and clears that field
 * again on unbind.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ExpressListViewHolder_ViewBinding<T extends ExpressListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.express_name_tv, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    this.target = null;
  }
}
