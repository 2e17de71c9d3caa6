/*
 * Binds the views of a RechargeActivity to its fields and routes taps on the submit button to its
 * onViewClicked. The submit button is found once, cast to Button for the field and also kept here
 * so unbind can remove its listener. unbind nulls all six fields, detaches that listener and drops
 * the target, so a second call throws.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can take the click listener off the button it set.
   */
  private View viewPaySubmitBtn;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", GTitleBar.class);
    target.payMoneyEt = Utils.findRequiredViewAsType(source, R.id.pay_money_et, "field 'payMoneyEt'", EditText.class);
    // The description names both the field and the method, so a lookup failure reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.pay_submit_btn, "field 'paySubmitBtn' and method 'onViewClicked'");
    target.paySubmitBtn = Utils.castView(view, R.id.pay_submit_btn, "field 'paySubmitBtn'", Button.class);
    viewPaySubmitBtn = view;
    // DebouncingOnClickListener passes only the first of several rapid taps on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioBtnWx = Utils.findRequiredViewAsType(source, R.id.radio_btn_wx, "field 'radioBtnWx'", RadioButton.class);
    target.radioBtnAli = Utils.findRequiredViewAsType(source, R.id.radio_btn_ali, "field 'radioBtnAli'", RadioButton.class);
    target.payWxLayout = Utils.findRequiredViewAsType(source, R.id.pay_wx_layout, "field 'payWxLayout'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payTitle = null;
    target.payMoneyEt = null;
    target.paySubmitBtn = null;
    target.radioBtnWx = null;
    target.radioBtnAli = null;
    target.payWxLayout = null;

    // Removing the listener stops taps after unbinding from reaching the cleared target.
    viewPaySubmitBtn.setOnClickListener(null);
    viewPaySubmitBtn = null;

    this.target = null;
  }
}
