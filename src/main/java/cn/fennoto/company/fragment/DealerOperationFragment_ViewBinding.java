/*
 * Binds DealerOperationFragment's ten view fields from an inflated layout and clears them again.
 * The constructor fills each field by id from source; unbind nulls the same ten fields and drops
 * the target, so calling it a second time throws.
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

public class DealerOperationFragment_ViewBinding<T extends DealerOperationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DealerOperationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source or its view has a different
    // type, so the dealer layout must supply all ten ids with these view types.
    target.imageviewHeader = Utils.findRequiredViewAsType(source, R.id.imageview_header, "field 'imageviewHeader'", ImageView.class);
    target.textviewCompanyName = Utils.findRequiredViewAsType(source, R.id.textview_company_name, "field 'textviewCompanyName'", TextView.class);
    target.textviewDealerName = Utils.findRequiredViewAsType(source, R.id.textview_dealer_name, "field 'textviewDealerName'", TextView.class);
    // The account view is checked as a Button, matching the field's declared type.
    target.buttonAccaunt = Utils.findRequiredViewAsType(source, R.id.button_accaunt, "field 'buttonAccaunt'", Button.class);
    target.linearlayoutSerSetting = Utils.findRequiredViewAsType(source, R.id.linearlayout_ser_setting, "field 'linearlayoutSerSetting'", LinearLayout.class);
    target.linearlayoutContactUs = Utils.findRequiredViewAsType(source, R.id.linearlayout_contact_us, "field 'linearlayoutContactUs'", LinearLayout.class);
    target.linearlayoutInfo = Utils.findRequiredViewAsType(source, R.id.linearlayout_info, "field 'linearlayoutInfo'", LinearLayout.class);
    target.textviewOrdersAll = Utils.findRequiredViewAsType(source, R.id.textview_orders_all, "field 'textviewOrdersAll'", TextView.class);
    target.textviewMonthOrders = Utils.findRequiredViewAsType(source, R.id.textview_month_orders, "field 'textviewMonthOrders'", TextView.class);
    // The field is textViewOrdersDoing with a capital V, unlike its neighbours; the description
    // string names it the same way so errors point at the right field.
    target.textViewOrdersDoing = Utils.findRequiredViewAsType(source, R.id.textview_orders_doing, "field 'textViewOrdersDoing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageviewHeader = null;
    target.textviewCompanyName = null;
    target.textviewDealerName = null;
    target.buttonAccaunt = null;
    target.linearlayoutSerSetting = null;
    target.linearlayoutContactUs = null;
    target.linearlayoutInfo = null;
    target.textviewOrdersAll = null;
    target.textviewMonthOrders = null;
    target.textViewOrdersDoing = null;

    // Dropping the target is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
