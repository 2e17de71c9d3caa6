/*
 * Connects a ContactUsActivity to its layout. The constructor looks up four views by id inside
 * source, casts each to its field's type and stores it on the target. unbind later clears those
 * same fields and releases the target, and it may run only once.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class ContactUsActivity_ViewBinding<T extends ContactUsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.linearlayoutTel400 = Utils.findRequiredViewAsType(source, R.id.linearlayout_tel_400, "field 'linearlayoutTel400'", LinearLayout.class);
    target.linearlayoutFeedback = Utils.findRequiredViewAsType(source, R.id.linearlayout_feedback, "field 'linearlayoutFeedback'", LinearLayout.class);
    target.textViewSysTel = Utils.findRequiredViewAsType(source, R.id.textview_sys_tel, "field 'textViewSysTel'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, because the first call cleared it at the end, and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.linearlayoutTel400 = null;
    target.linearlayoutFeedback = null;
    target.textViewSysTel = null;

    this.target = null;
  }
}
