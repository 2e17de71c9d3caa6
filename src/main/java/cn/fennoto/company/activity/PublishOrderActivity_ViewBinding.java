/*
 * Binds the title bar, order list and publish button of a PublishOrderActivity to its fields, and
 * clears them again. The constructor looks up each view in the source by resource id and casts it
 * to the field's type; a view that is absent or of another type fails there, inside Utils. unbind
 * nulls the same three fields and then drops the target, so calling it a second time throws.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class PublishOrderActivity_ViewBinding<T extends PublishOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewPublishOrderList = Utils.findRequiredViewAsType(source, R.id.recyclerview_publish_order_list, "field 'recyclerviewPublishOrderList'", RecyclerView.class);
    target.buttonPublish = Utils.findRequiredViewAsType(source, R.id.button_publish, "field 'buttonPublish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.recyclerviewPublishOrderList = null;
    target.buttonPublish = null;

    this.target = null;
  }
}
