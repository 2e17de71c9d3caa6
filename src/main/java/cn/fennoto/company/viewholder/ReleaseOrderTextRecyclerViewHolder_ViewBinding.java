/*
 * Connects the title TextView and value EditText of ReleaseOrderTextRecyclerViewHolder to views
 * inside a row, and releases them in unbind, which may run only once.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ReleaseOrderTextRecyclerViewHolder_ViewBinding<T extends ReleaseOrderTextRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseOrderTextRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view there has another type.
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, so a double release is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textviewTitle = null;
    target.editValue = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
