/*
 * Links BillsActivity's six view fields to views in its layout by resource id, and nulls them on
 * unbind. The fields are the title bar, the refresh header, the recycler list, the load-more
 * footer, the swipe layout holding them and the empty-state layout. Each lookup is required, so a
 * missing id or a view of the wrong type fails when the activity binds.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class BillsActivity_ViewBinding<T extends BillsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BillsActivity_ViewBinding(T target, View source) {
    // Kept so that unbind can clear the same activity's fields.
    this.target = target;

    // The header and footer found here are later handed to the swipe layout in
    // BillsActivity.initViews, so they must exist in the same layout.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.linearLayoutNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearLayoutNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.linearLayoutNull = null;

    // After this the binding holds no reference to the activity.
    this.target = null;
  }
}
