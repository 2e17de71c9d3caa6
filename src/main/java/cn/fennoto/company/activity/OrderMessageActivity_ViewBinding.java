/*
 * Fills the eight view fields of OrderMessageActivity from the inflated layout, by id. They cover
 * the refresh header, the RecyclerView, the load-more footer, the SwipeToLoadLayout, the loading
 * image, the reload text, the empty view and the title bar. findRequiredViewAsType fails at bind
 * time when an id is missing or has another view type, and its message carries the quoted field
 * name. unbind sets the same fields to null and drops the target.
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

public class OrderMessageActivity_ViewBinding<T extends OrderMessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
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
    // target is set to null at the end of unbind, so a second call fails here with an
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.imageviewLoadingBg = null;
    target.btnReload = null;
    target.linearNull = null;
    target.titleBar = null;

    this.target = null;
  }
}
