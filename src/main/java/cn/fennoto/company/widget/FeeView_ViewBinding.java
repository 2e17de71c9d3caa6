/*
 * Wires FeeView's title and content TextViews to the ids in its inflated layout and clears them on
 * unbind; a missing id or a view that isn't a TextView fails with an exception naming the field,
 * and a second unbind throws because the target is already null.
 */
package cn.fennoto.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class FeeView_ViewBinding<T extends FeeView> implements Unbinder {
  protected T target;

  @UiThread
  public FeeView_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewFeeTitle = Utils.findRequiredViewAsType(source, R.id.textview_fee_title, "field 'textviewFeeTitle'", TextView.class);
    target.textviewFeeContent = Utils.findRequiredViewAsType(source, R.id.textview_fee_content, "field 'textviewFeeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewFeeTitle = null;
    target.textviewFeeContent = null;

    this.target = null;
  }
}
