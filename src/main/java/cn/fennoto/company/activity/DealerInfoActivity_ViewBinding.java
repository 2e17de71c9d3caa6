/*
 * Injects the five views of DealerInfoActivity. The constructor finds each required id in source
 * and assigns it, typed, to the matching field. unbind sets them all back to null and drops the
 * target.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class DealerInfoActivity_ViewBinding<T extends DealerInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DealerInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Binding throws if any id is missing or has the wrong type, so after a successful bind every
    // field holds a view.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.textviewContacts = Utils.findRequiredViewAsType(source, R.id.textview_contacts, "field 'textviewContacts'", TextView.class);
    target.textviewPhoneNum = Utils.findRequiredViewAsType(source, R.id.textview_phone_num, "field 'textviewPhoneNum'", TextView.class);
    target.textviewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textviewAddress'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is cleared below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textviewName = null;
    target.textviewContacts = null;
    target.textviewPhoneNum = null;
    target.textviewAddress = null;

    this.target = null;
  }
}
