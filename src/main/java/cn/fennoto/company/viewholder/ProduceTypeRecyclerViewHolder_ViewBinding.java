/*
 * Connects a ProduceTypeRecyclerViewHolder to its row: the constructor finds the textview_tag_name
 * view under the source view and stores it as a CheckBox in the holder, and unbind() clears that
 * field and the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ProduceTypeRecyclerViewHolder_ViewBinding<T extends ProduceTypeRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProduceTypeRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewTagName = Utils.findRequiredViewAsType(source, R.id.textview_tag_name, "field 'textviewTagName'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewTagName = null;

    this.target = null;
  }
}
