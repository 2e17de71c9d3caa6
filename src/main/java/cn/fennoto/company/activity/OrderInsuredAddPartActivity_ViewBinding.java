/*
 * Connects each view field of an OrderInsuredAddPartActivity to the matching view under a root
 * view, and clears them again on unbind. The constructor resolves twenty ids with
 * Utils.findRequiredViewAsType, which throws with the quoted field description if a view is
 * missing or of the wrong type, so the layout passed in must hold all of them. unbind nulls the
 * same twenty fields and then the target, so it can succeed only once and only after construction.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class OrderInsuredAddPartActivity_ViewBinding<T extends OrderInsuredAddPartActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind relies on that to refuse a second call.
   */
  protected T target;

  @UiThread
  public OrderInsuredAddPartActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every field annotated with @BindView in the activity is filled here with the same id as its
    // annotation, since the activity reads these fields directly once bound; a new annotated field
    // needs a line here and in unbind.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.linearlayoutPartInfo = Utils.findRequiredViewAsType(source, R.id.linearlayout_part_info, "field 'linearlayoutPartInfo'", LinearLayout.class);
    target.orderSelectExpressName = Utils.findRequiredViewAsType(source, R.id.order_select_express_name, "field 'orderSelectExpressName'", TextView.class);
    target.linearLayoutOrderSelectExpressName = Utils.findRequiredViewAsType(source, R.id.linearlayout_order_select_express_name, "field 'linearLayoutOrderSelectExpressName'", LinearLayout.class);
    target.addPartTvExpress = Utils.findRequiredViewAsType(source, R.id.add_part_tv_express, "field 'addPartTvExpress'", TextView.class);
    target.orderAddExpressEt = Utils.findRequiredViewAsType(source, R.id.order_add_express_et, "field 'orderAddExpressEt'", EditText.class);
    target.linearlayoutKuaidi = Utils.findRequiredViewAsType(source, R.id.linearlayout_kuaidi, "field 'linearlayoutKuaidi'", LinearLayout.class);
    target.orderBackExpress = Utils.findRequiredViewAsType(source, R.id.order_back_express, "field 'orderBackExpress'", TextView.class);
    target.orderBackExpressValue = Utils.findRequiredViewAsType(source, R.id.order_back_express_value, "field 'orderBackExpressValue'", TextView.class);
    target.saveBack = Utils.findRequiredViewAsType(source, R.id.save_back, "field 'saveBack'", TextView.class);
    target.backUser = Utils.findRequiredViewAsType(source, R.id.back_user, "field 'backUser'", EditText.class);
    target.backPhone = Utils.findRequiredViewAsType(source, R.id.back_phone, "field 'backPhone'", EditText.class);
    target.linearlayoutBackShengshiqu = Utils.findRequiredViewAsType(source, R.id.linearlayout_back_shengshiqu, "field 'linearlayoutBackShengshiqu'", LinearLayout.class);
    target.backShengshiquValue = Utils.findRequiredViewAsType(source, R.id.back_shengshiqu_value, "field 'backShengshiquValue'", TextView.class);
    target.backAddress = Utils.findRequiredViewAsType(source, R.id.back_address, "field 'backAddress'", EditText.class);
    target.linearlayoutBack = Utils.findRequiredViewAsType(source, R.id.linearlayout_back, "field 'linearlayoutBack'", LinearLayout.class);
    target.linearlayoutBackCheck = Utils.findRequiredViewAsType(source, R.id.linearlayout_back_check, "field 'linearlayoutBackCheck'", LinearLayout.class);
    target.buttonAddPart = Utils.findRequiredViewAsType(source, R.id.button_add_part, "field 'buttonAddPart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor set is nulled, so the activity holds no views after unbinding and
    // a later access shows up as a null rather than a stale view.
    target.gtitlebarTitle = null;
    target.editTitle = null;
    target.editContent = null;
    target.linearlayoutPartInfo = null;
    target.orderSelectExpressName = null;
    target.linearLayoutOrderSelectExpressName = null;
    target.addPartTvExpress = null;
    target.orderAddExpressEt = null;
    target.linearlayoutKuaidi = null;
    target.orderBackExpress = null;
    target.orderBackExpressValue = null;
    target.saveBack = null;
    target.backUser = null;
    target.backPhone = null;
    target.linearlayoutBackShengshiqu = null;
    target.backShengshiquValue = null;
    target.backAddress = null;
    target.linearlayoutBack = null;
    target.linearlayoutBackCheck = null;
    target.buttonAddPart = null;

    // Clearing target last is what arms the guard above for any later call.
    this.target = null;
  }
}
