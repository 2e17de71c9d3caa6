/*
 * Links AboutActivity's three view fields to views in its layout by resource id and sets them back
 * to null on unbind. The constructor needs the layout to be set already, because each lookup is
 * required and throws when the id is missing or the view has another type.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textviewVersion = Utils.findRequiredViewAsType(source, R.id.textview_version, "field 'textviewVersion'", TextView.class);
    target.imageViewLauncher = Utils.findRequiredViewAsType(source, R.id.imageview_launcher, "field 'imageViewLauncher'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textviewVersion = null;
    target.imageViewLauncher = null;

    // Nulling target last ends the binding's reference to the activity and marks the binding as
    // cleared.
    this.target = null;
  }
}
