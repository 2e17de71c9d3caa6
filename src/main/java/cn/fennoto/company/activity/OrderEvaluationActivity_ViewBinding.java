/*
 * Binds and releases the six view fields of OrderEvaluationActivity. The constructor finds each id
 * under the root view and assigns it to its field, and unbind clears them all and forgets the
 * target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.FlowLayout;
import cn.fennoto.company.widget.GTitleBar;

public class OrderEvaluationActivity_ViewBinding<T extends OrderEvaluationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderEvaluationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming its field, when the id is absent or has another view type, so the
    // layout must provide all six.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.edittextContent = Utils.findRequiredViewAsType(source, R.id.edittext_content, "field 'edittextContent'", EditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textViewRatingText = Utils.findRequiredViewAsType(source, R.id.textview_rating_text, "field 'textViewRatingText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.flowlayout = null;
    target.edittextContent = null;
    target.buttonSubmit = null;
    target.ratingbar = null;
    target.textViewRatingText = null;

    // Clearing the reference releases the activity and makes any later unbind throw.
    this.target = null;
  }
}
