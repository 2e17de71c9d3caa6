/*
 * Finds the title bar, finish text and content editor by id in a source view and stores them in a
 * ReleaseInstructionsActivity's fields. A missing or mistyped view fails at once, and the error
 * names the field. unbind nulls those three fields and releases the target; calling it again
 * throws because the target is already cleared.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class ReleaseInstructionsActivity_ViewBinding<T extends ReleaseInstructionsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseInstructionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textviewFinish = Utils.findRequiredViewAsType(source, R.id.textview_finish, "field 'textviewFinish'", TextView.class);
    target.edittextContent = Utils.findRequiredViewAsType(source, R.id.edittext_content, "field 'edittextContent'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textviewFinish = null;
    target.edittextContent = null;

    this.target = null;
  }
}
