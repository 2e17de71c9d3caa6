/*
 * Binds HomeFragment's six view fields, including the LoopView banner, from an inflated layout and
 * clears them on unbind. Each required lookup throws when its id is missing or has another type,
 * and unbind nulls the fields and drops the target so a second call throws.
 */
package cn.fennoto.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.LoopView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewMessage = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'textviewMessage'", TextView.class);
    target.imageviewMessageLight = Utils.findRequiredViewAsType(source, R.id.imageview_message_light, "field 'imageviewMessageLight'", ImageView.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    // The banner is checked against the custom LoopView type, so the layout must use that widget
    // for this id.
    target.loopViewBanner = Utils.findRequiredViewAsType(source, R.id.loop_view_banner, "field 'loopViewBanner'", LoopView.class);
    target.buttonRelease = Utils.findRequiredViewAsType(source, R.id.button_release, "field 'buttonRelease'", Button.class);
    target.gridViewOrder = Utils.findRequiredViewAsType(source, R.id.gridview_order, "field 'gridViewOrder'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewMessage = null;
    target.imageviewMessageLight = null;
    target.relativeTitle = null;
    target.loopViewBanner = null;
    target.buttonRelease = null;
    target.gridViewOrder = null;

    // Clearing the target makes the check at the top of unbind fail on any later call.
    this.target = null;
  }
}
