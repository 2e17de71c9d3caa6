/*
 * Assigns the activity's seven view fields from the source view and nulls them again on unbind.
 * Every lookup is required and typed, so a layout missing one of these ids, or holding a different
 * view class under it, fails while binding rather than later. No click listeners are set here; the
 * activity attaches its own in initListeners.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class PaymentPatternActivity_ViewBinding<T extends PaymentPatternActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentPatternActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.textviewSave = Utils.findRequiredViewAsType(source, R.id.textview_save, "field 'textviewSave'", TextView.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.radioBtnRengong = Utils.findRequiredViewAsType(source, R.id.radio_btn_rengong, "field 'radioBtnRengong'", RadioButton.class);
    target.radioBtnTuoguan = Utils.findRequiredViewAsType(source, R.id.radio_btn_tuoguan, "field 'radioBtnTuoguan'", RadioButton.class);
    target.radiogroupLayout = Utils.findRequiredViewAsType(source, R.id.radiogroup_layout, "field 'radiogroupLayout'", RadioGroup.class);
    target.textviewPatternContent = Utils.findRequiredViewAsType(source, R.id.textview_pattern_content, "field 'textviewPatternContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than nulling fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gtitlebarTitle = null;
    target.textviewSave = null;
    target.relativeTitle = null;
    target.radioBtnRengong = null;
    target.radioBtnTuoguan = null;
    target.radiogroupLayout = null;
    target.textviewPatternContent = null;

    // The target is dropped last, so the check above can detect any later call.
    this.target = null;
  }
}
