/*
 * Wires the activity's six view fields and routes clicks on its two buttons to onViewClicked. The
 * constructor looks up each view as required and keeps the two button views in its own fields.
 * That lets unbind detach their listeners after nulling the target's fields. Calling unbind a
 * second time throws, because the target reference is already cleared.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View payResultBtnView;

  private View payResultBtnFailView;

  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.payResultTitle = Utils.findRequiredViewAsType(source, R.id.pay_result_title, "field 'payResultTitle'", GTitleBar.class);
    target.payResultIcon = Utils.findRequiredViewAsType(source, R.id.pay_result_icon, "field 'payResultIcon'", ImageView.class);
    target.payResultText = Utils.findRequiredViewAsType(source, R.id.pay_result_text, "field 'payResultText'", TextView.class);
    target.payResultContent = Utils.findRequiredViewAsType(source, R.id.pay_result_content, "field 'payResultContent'", TextView.class);
    View view;
    // Each button is looked up once as a plain View, then cast for the field and reused as the
    // click source, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.pay_result_btn, "field 'payResultBtn' and method 'onViewClicked'");
    target.payResultBtn = Utils.castView(view, R.id.pay_result_btn, "field 'payResultBtn'", Button.class);
    payResultBtnView = view;
    // DebouncingOnClickListener drops taps that follow too closely. Each accepted tap forwards the
    // clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_result_btn_fail, "field 'payResultBtnFail' and method 'onViewClicked'");
    target.payResultBtnFail = Utils.castView(view, R.id.pay_result_btn_fail, "field 'payResultBtnFail'", Button.class);
    payResultBtnFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target signals an earlier unbind, so a repeated call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payResultTitle = null;
    target.payResultIcon = null;
    target.payResultText = null;
    target.payResultContent = null;
    target.payResultBtn = null;
    target.payResultBtnFail = null;

    // Listeners are detached before the references are dropped, so a button view that outlives
    // this binding no longer calls into the activity.
    payResultBtnView.setOnClickListener(null);
    payResultBtnView = null;
    payResultBtnFailView.setOnClickListener(null);
    payResultBtnFailView = null;

    this.target = null;
  }
}
