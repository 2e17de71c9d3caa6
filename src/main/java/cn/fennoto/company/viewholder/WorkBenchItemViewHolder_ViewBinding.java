/*
 * Connects a WorkBenchItemViewHolder's view fields to the views of its item layout and later
 * clears them. The constructor looks up eleven views by id in the given source view, casts each to
 * its field's type and stores it straight into the target's fields, which must therefore be
 * reachable from this package. unbind nulls those same fields and then drops the target, so a
 * binding can be cleared only once.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.FlowLayout;

public class WorkBenchItemViewHolder_ViewBinding<T extends WorkBenchItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkBenchItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the source
    // view or the view found has another type, so a layout missing any of these ids can't be
    // bound.
    target.workNoTv = Utils.findRequiredViewAsType(source, R.id.work_no_tv, "field 'workNoTv'", TextView.class);
    target.workNo = Utils.findRequiredViewAsType(source, R.id.work_no, "field 'workNo'", TextView.class);
    target.workUserTv = Utils.findRequiredViewAsType(source, R.id.work_user_tv, "field 'workUserTv'", TextView.class);
    target.workUser = Utils.findRequiredViewAsType(source, R.id.work_user, "field 'workUser'", TextView.class);
    target.workAddressTv = Utils.findRequiredViewAsType(source, R.id.work_address_tv, "field 'workAddressTv'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.workStateTv = Utils.findRequiredViewAsType(source, R.id.work_state_tv, "field 'workStateTv'", TextView.class);
    target.workState = Utils.findRequiredViewAsType(source, R.id.work_state, "field 'workState'", TextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", TextView.class);
    target.relativeLayoutBiaoshi = Utils.findRequiredViewAsType(source, R.id.relativelayout_biaoshi, "field 'relativeLayoutBiaoshi'", RelativeLayout.class);
    target.flowLayoutBiaoshi = Utils.findRequiredViewAsType(source, R.id.flaowlayout_biaoshi, "field 'flowLayoutBiaoshi'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workNoTv = null;
    target.workNo = null;
    target.workUserTv = null;
    target.workUser = null;
    target.workAddressTv = null;
    target.workAddress = null;
    target.workStateTv = null;
    target.workState = null;
    target.workType = null;
    target.relativeLayoutBiaoshi = null;
    target.flowLayoutBiaoshi = null;

    this.target = null;
  }
}
