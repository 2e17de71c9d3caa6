/*
 * Injects FeedbackActivity's title bar, content field and submit button by id, then clears all
 * three and the target on unbind.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedbackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if an id is missing or its view has another type.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.edittextFeedbackContent = Utils.findRequiredViewAsType(source, R.id.edittext_feedback_content, "field 'edittextFeedbackContent'", EditText.class);
    target.buttonFeedback = Utils.findRequiredViewAsType(source, R.id.button_feedback, "field 'buttonFeedback'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind, since the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.edittextFeedbackContent = null;
    target.buttonFeedback = null;

    this.target = null;
  }
}
