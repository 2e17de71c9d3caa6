/*
 * Binds the account fragment's views to its fields, ButterKnife style. The constructor looks up
 * each required view in the source view by id, casts it to the field's type and assigns it. unbind
 * sets the same fields to null and drops the target, so a second unbind throws.
 */
package cn.fennoto.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

/**
 * ButterKnife.bind(this, rootView) in the fragment creates this class; the returned object is the
 * Unbinder.
 */
public class MyOperationFragment_ViewBinding<T extends MyOperationFragment> implements Unbinder {
  /**
   * Held so that unbind can clear the same fragment's fields; it is null once unbind has run.
   */
  protected T target;

  @UiThread
  public MyOperationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a view that is missing or of the
    // wrong type fails with a message naming that field instead of leaving a null field.
    target.imageviewHeader = Utils.findRequiredViewAsType(source, R.id.imageview_header, "field 'imageviewHeader'", ImageView.class);
    target.textviewCompanyName = Utils.findRequiredViewAsType(source, R.id.textview_company_name, "field 'textviewCompanyName'", TextView.class);
    target.buttonAccaunt = Utils.findRequiredViewAsType(source, R.id.button_accaunt, "field 'buttonAccaunt'", Button.class);
    target.linearlayoutCountOrder = Utils.findRequiredViewAsType(source, R.id.linearlayout_count_order, "field 'linearlayoutCountOrder'", LinearLayout.class);
    target.linearlayoutMonthOrders = Utils.findRequiredViewAsType(source, R.id.linearlayout_month_orders, "field 'linearlayoutMonthOrders'", LinearLayout.class);
    target.textviewWallet = Utils.findRequiredViewAsType(source, R.id.textview_wallet, "field 'textviewWallet'", TextView.class);
    target.linearlayoutWallet = Utils.findRequiredViewAsType(source, R.id.linearlayout_wallet, "field 'linearlayoutWallet'", LinearLayout.class);
    target.linearlayoutSerSetting = Utils.findRequiredViewAsType(source, R.id.linearlayout_ser_setting, "field 'linearlayoutSerSetting'", LinearLayout.class);
    target.linearlayoutContactUs = Utils.findRequiredViewAsType(source, R.id.linearlayout_contact_us, "field 'linearlayoutContactUs'", LinearLayout.class);
    target.linearlayoutInfo = Utils.findRequiredViewAsType(source, R.id.linearlayout_info, "field 'linearlayoutInfo'", LinearLayout.class);
    target.textviewOrdersAll = Utils.findRequiredViewAsType(source, R.id.textview_orders_all, "field 'textviewOrdersAll'", TextView.class);
    target.textviewMonthOrders = Utils.findRequiredViewAsType(source, R.id.textview_month_orders, "field 'textviewMonthOrders'", TextView.class);
    target.linearlayoutOrdersDoing = Utils.findRequiredViewAsType(source, R.id.linearlayout_orders_doing, "field 'linearlayoutOrdersDoing'", LinearLayout.class);
    target.textViewOrdersDoing = Utils.findRequiredViewAsType(source, R.id.textview_orders_doing, "field 'textViewOrdersDoing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is set to null, so the fragment no longer holds the
    // views after unbinding.
    target.imageviewHeader = null;
    target.textviewCompanyName = null;
    target.buttonAccaunt = null;
    target.linearlayoutCountOrder = null;
    target.linearlayoutMonthOrders = null;
    target.textviewWallet = null;
    target.linearlayoutWallet = null;
    target.linearlayoutSerSetting = null;
    target.linearlayoutContactUs = null;
    target.linearlayoutInfo = null;
    target.textviewOrdersAll = null;
    target.textviewMonthOrders = null;
    target.linearlayoutOrdersDoing = null;
    target.textViewOrdersDoing = null;

    // Cleared last; this is the state the check at the top of unbind looks for.
    this.target = null;
  }
}
