/*
 * Links AuditActivity's five view fields (title bar, confirm button, icon, content text and phone
 * text) to views in its layout by resource id, and sets them back to null on unbind. Each lookup
 * is required, so a missing id or a view of another type fails when the activity binds.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class AuditActivity_ViewBinding<T extends AuditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuditActivity_ViewBinding(T target, View source) {
    // Kept so that unbind can clear the same activity's fields.
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    target.imageviewIcon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'imageviewIcon'", ImageView.class);
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.textViewSysTel = Utils.findRequiredViewAsType(source, R.id.textview_sys_tel, "field 'textViewSysTel'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.buttonConfirm = null;
    target.imageviewIcon = null;
    target.textviewContent = null;
    target.textViewSysTel = null;

    // Nulling target ends the binding's reference to the activity once every field is cleared.
    this.target = null;
  }
}
