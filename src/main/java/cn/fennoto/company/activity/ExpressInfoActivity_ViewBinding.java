/*
 * Wires ExpressInfoActivity's views and clicks. The constructor assigns ten view fields and, for
 * four of them, also installs a debouncing click listener that forwards to the activity's
 * onViewClicked, remembering each such view in a private field. unbind nulls the activity's
 * fields, then detaches the four listeners through those saved references and releases the target,
 * so the old views can no longer call back into the activity.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class ExpressInfoActivity_ViewBinding<T extends ExpressInfoActivity> implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; its being null marks that unbind already
     * ran.
     */
    protected T target;
    /**
     * References to the four clickable views, held only so unbind can remove their listeners after
     * the activity's fields are already null.
     */
    private View expressInfoView;
    private View submitButtonView;
    private View expressLayoutView;
    private View selectPayView;
    @UiThread
    public ExpressInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
        // For a view that is both a field and a click source, the view is found once untyped and
        // cast for the field, and that same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.express_info_express, "field 'expressInfoExpress' and method 'onViewClicked'");
        target.expressInfoExpress = Utils.castView(view, R.id.express_info_express, "field 'expressInfoExpress'", TextView.class);
        expressInfoView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.addPartTvExpress = Utils.findRequiredViewAsType(source, R.id.add_part_tv_express, "field 'addPartTvExpress'", TextView.class);
        target.orderAddExpressEt = Utils.findRequiredViewAsType(source, R.id.order_add_express_et, "field 'orderAddExpressEt'", EditText.class);
        View submitView = Utils.findRequiredView(source, R.id.button_add_express, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(submitView, R.id.button_add_express, "field 'btnSubmit'", Button.class);
        submitButtonView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View expressInfoLayoutView = Utils.findRequiredView(source, R.id.express_info_layout, "field 'expressLayout' and method 'onViewClicked'");
        target.expressLayout = expressInfoLayoutView;
        expressLayoutView = expressInfoLayoutView;
        expressInfoLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Kept as a plain View with no cast, because the activity only toggles its visibility.
        target.includeBaowai = Utils.findRequiredView(source, R.id.include_baowai, "field 'includeBaowai'");
        target.editTextOrderAddPartFee = Utils.findRequiredViewAsType(source, R.id.edittext_order_add_part_fee, "field 'editTextOrderAddPartFee'", EditText.class);
        View selectPayViewById = Utils.findRequiredView(source, R.id.linearlayout_order_select_pay, "field 'linearLayoutOrderSelectPay' and method 'onViewClicked'");
        target.linearLayoutOrderSelectPay = Utils.castView(selectPayViewById, R.id.linearlayout_order_select_pay, "field 'linearLayoutOrderSelectPay'", LinearLayout.class);
        selectPayView = selectPayViewById;
        selectPayViewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textViewOrderSelectPayTxt = Utils.findRequiredViewAsType(source, R.id.textview_order_select_pay_txt, "field 'textViewOrderSelectPayTxt'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.gtitlebarTitle = null;
        target.expressInfoExpress = null;
        target.addPartTvExpress = null;
        target.orderAddExpressEt = null;
        target.btnSubmit = null;
        target.expressLayout = null;
        target.includeBaowai = null;
        target.editTextOrderAddPartFee = null;
        target.linearLayoutOrderSelectPay = null;
        target.textViewOrderSelectPayTxt = null;
        // Listeners are removed through the saved views rather than the activity fields, which
        // were set to null just above.
        expressInfoView.setOnClickListener(null);
        expressInfoView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        expressLayoutView.setOnClickListener(null);
        expressLayoutView = null;
        selectPayView.setOnClickListener(null);
        selectPayView = null;
        this.target = null;
    }
}
