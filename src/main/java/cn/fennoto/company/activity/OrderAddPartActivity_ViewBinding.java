/*
 * Binds the thirteen views of the add-part screen from a root view into an OrderAddPartActivity
 * and clears them in unbind. The activity's initViews and initListeners dereference several of
 * these fields, so binding has to happen before they run. unbind nulls the same thirteen fields
 * and then the target, so a second unbind throws IllegalStateException.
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

public class OrderAddPartActivity_ViewBinding<T extends OrderAddPartActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    protected T target;

    @UiThread
    public OrderAddPartActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing or the view is of another class, and the
        // error names the quoted field.
        target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.textviewNext = Utils.findRequiredViewAsType(source, R.id.textview_next, "field 'textviewNext'", TextView.class);
        target.buttonAddPart = Utils.findRequiredViewAsType(source, R.id.button_add_part, "field 'buttonAddPart'", Button.class);
        target.selectExpress = Utils.findRequiredViewAsType(source, R.id.add_part_tv_express, "field 'selectExpress'", TextView.class);
        // This is a plain View lookup without a class check; the activity only toggles its
        // visibility, which any View supports.
        target.includeBaowai = Utils.findRequiredView(source, R.id.include_baowai, "field 'includeBaowai'");

        // These lookups are required too: the layout must contain these views even when the
        // express layout is hidden, or binding throws.
        target.orderSelectExpressName = Utils.findRequiredViewAsType(source, R.id.order_select_express_name, "field 'orderSelectExpressName'", TextView.class);
        target.orderAddExpressEt = Utils.findRequiredViewAsType(source, R.id.order_add_express_et, "field 'orderAddExpressEt'", EditText.class);
        target.orderPartAddExpressLayout = Utils.findRequiredViewAsType(source, R.id.order_part_add_express_layout, "field 'orderPartAddExpressLayout'", LinearLayout.class);
        target.editTextOrderAddPartFee = Utils.findRequiredViewAsType(source, R.id.edittext_order_add_part_fee, "field 'editTextOrderAddPartFee'", EditText.class);
        target.linearLayoutOrderSelectPay = Utils.findRequiredViewAsType(source, R.id.linearlayout_order_select_pay, "field 'linearLayoutOrderSelectPay'", LinearLayout.class);
        target.textViewOrderSelectPayTxt = Utils.findRequiredViewAsType(source, R.id.textview_order_select_pay_txt, "field 'textViewOrderSelectPayTxt'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gtitlebarTitle = null;
        target.editTitle = null;
        target.editContent = null;
        target.textviewNext = null;
        target.buttonAddPart = null;
        target.selectExpress = null;
        target.includeBaowai = null;
        target.orderSelectExpressName = null;
        target.orderAddExpressEt = null;
        target.orderPartAddExpressLayout = null;
        target.editTextOrderAddPartFee = null;
        target.linearLayoutOrderSelectPay = null;
        target.textViewOrderSelectPayTxt = null;
        this.target = null;
    }
}
