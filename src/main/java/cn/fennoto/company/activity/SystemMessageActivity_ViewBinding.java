/*
 * Looks up the eight views of a SystemMessageActivity by resource id and assigns them to its
 * fields: title bar, swipe layout with its header, footer and list target, loading image, reload
 * button and empty view. Unbind nulls the same eight. Every lookup is required, so the constructor
 * throws if the layout lacks any id or a view has another type.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> implements Unbinder {
  /**
   * Kept only until unbind; null afterwards, so a second unbind throws.
   */
  protected T target;

  @UiThread
  public SystemMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    // Only the lookup happens here; the activity's initViews attaches the header and footer to
    // this layout later.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.imageviewLoadingBg = Utils.findRequiredViewAsType(source, R.id.imageview_loading_bg, "field 'imageviewLoadingBg'", ImageView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", TextView.class);
    target.linearNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearNull'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'titleBar'", GTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.imageviewLoadingBg = null;
    target.btnReload = null;
    target.linearNull = null;
    target.titleBar = null;

    // Dropping the activity reference last means this binding no longer keeps the activity
    // reachable.
    this.target = null;
  }
}
