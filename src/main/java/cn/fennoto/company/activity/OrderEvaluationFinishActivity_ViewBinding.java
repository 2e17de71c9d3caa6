/*
 * Binds and releases the three view fields of OrderEvaluationFinishActivity. The constructor finds
 * each id under the root view, and unbind nulls the fields and the target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderEvaluationFinishActivity_ViewBinding<T extends OrderEvaluationFinishActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderEvaluationFinishActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup fails, naming its field, if the id is missing or has another view type.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.buttonOk = null;
    target.ratingbar = null;

    this.target = null;
  }
}
