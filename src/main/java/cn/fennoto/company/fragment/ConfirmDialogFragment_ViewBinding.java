/*
 * Binds ConfirmDialogFragment's six view fields from an inflated layout and clears them again. The
 * constructor looks each id up in source, and unbind nulls the same fields and drops the target,
 * so the binding can be cleared only once.
 */
package cn.fennoto.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ConfirmDialogFragment_ViewBinding<T extends ConfirmDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from source or the view has another type, so
    // the layout must provide all six ids.
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.textviewContentDesc = Utils.findRequiredViewAsType(source, R.id.textview_content_desc, "field 'textviewContentDesc'", TextView.class);
    target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'buttonPositive'", Button.class);
    // The divider is a plain View, so no type check is made.
    target.viewVLine = Utils.findRequiredView(source, R.id.view_v_line, "field 'viewVLine'");
    target.buttonNegative = Utils.findRequiredViewAsType(source, R.id.button_negative, "field 'buttonNegative'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewTitle = null;
    target.textviewContent = null;
    target.textviewContentDesc = null;
    target.buttonPositive = null;
    target.viewVLine = null;
    target.buttonNegative = null;

    this.target = null;
  }
}
