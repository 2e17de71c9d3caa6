/*
 * Connects the four annotated view fields of ReleaseOrderRadioRecyclerViewHolder to views inside a
 * row and later releases them. The constructor looks up each id under source and casts the view to
 * the field's type, and unbind nulls the same fields. unbind may run only once per binding.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ReleaseOrderRadioRecyclerViewHolder_ViewBinding<T extends ReleaseOrderRadioRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseOrderRadioRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view has another type, so the row layout must contain all four ids.
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.radiobuttonOne = Utils.findRequiredViewAsType(source, R.id.radiobutton_one, "field 'radiobuttonOne'", RadioButton.class);
    target.radiobuttonTwo = Utils.findRequiredViewAsType(source, R.id.radiobutton_two, "field 'radiobuttonTwo'", RadioButton.class);
    target.radiogroupRelease = Utils.findRequiredViewAsType(source, R.id.radiogroup_release, "field 'radiogroupRelease'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textviewTitle = null;
    target.radiobuttonOne = null;
    target.radiobuttonTwo = null;
    target.radiogroupRelease = null;

    // Dropping the reference marks this binding as used up.
    this.target = null;
  }
}
