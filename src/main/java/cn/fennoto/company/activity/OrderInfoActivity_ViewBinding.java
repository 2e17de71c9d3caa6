/*
 * Connects each view field of an OrderInfoActivity to the matching view under a given root view,
 * and later clears those fields again. The constructor looks up every id with
 * Utils.findRequiredViewAsType, which throws with the quoted field description if a view is absent
 * or of the wrong type, so the layout passed in must contain all fifteen ids. unbind nulls the
 * same fields and then drops the target, so it must come after construction and can succeed only
 * once.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null here is how unbind tells that
   * the bindings are already gone.
   */
  protected T target;

  @UiThread
  public OrderInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    // The field imageViewCancel is filled from the id imageview_clance; the id and the field name
    // differ, so renaming either side must keep this pairing intact.
    target.imageViewCancel = Utils.findRequiredViewAsType(source, R.id.imageview_clance, "field 'imageViewCancel'", ImageView.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.buttonAddFee = Utils.findRequiredViewAsType(source, R.id.button_add_fee, "field 'buttonAddFee'", Button.class);
    target.buttonPartsList = Utils.findRequiredViewAsType(source, R.id.button_parts_list, "field 'buttonPartsList'", Button.class);
    target.linearlayoutOrderFuwu = Utils.findRequiredViewAsType(source, R.id.linearlayout_order_fuwu, "field 'linearlayoutOrderFuwu'", LinearLayout.class);
    target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    target.linearlayoutOrderButton = Utils.findRequiredViewAsType(source, R.id.linearlayout_order_button, "field 'linearlayoutOrderButton'", LinearLayout.class);
    target.linearLayoutOrderDaifabu = Utils.findRequiredViewAsType(source, R.id.linearlayout_order_daifabu, "field 'linearLayoutOrderDaifabu'", LinearLayout.class);
    target.buttonEditOrder = Utils.findRequiredViewAsType(source, R.id.button_edit_order, "field 'buttonEditOrder'", Button.class);
    target.buttonReleaseOrder = Utils.findRequiredViewAsType(source, R.id.button_release_order, "field 'buttonReleaseOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first unbind target is null, so calling again throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, in the same order, so the activity keeps no reference
    // to the views after unbinding; a field added to the constructor needs a matching line here.
    target.gtitlebarTitle = null;
    target.imageViewCancel = null;
    target.relativeTitle = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.buttonAddFee = null;
    target.buttonPartsList = null;
    target.linearlayoutOrderFuwu = null;
    target.buttonConfirm = null;
    target.linearlayoutOrderButton = null;
    target.linearLayoutOrderDaifabu = null;
    target.buttonEditOrder = null;
    target.buttonReleaseOrder = null;

    // Clearing target last is what makes the guard above trip on any later call.
    this.target = null;
  }
}
