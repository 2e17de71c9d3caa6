/*
 * Fills the view fields of a WorkOrderTrackItemViewHolder from a row's view tree and clears them
 * again on unbind. The constructor finds nine views by id and writes them directly into the
 * target's package-visible fields; unbind sets the same nine to null and drops the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.TextViewEn;

public class WorkOrderTrackItemViewHolder_ViewBinding<T extends WorkOrderTrackItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkOrderTrackItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // viewLongline, viewLast and viewOval are plain Views, so they are found without a type check;
    // the others are checked against their field types, and a missing id or wrong type fails with
    // an exception naming the field.
    target.viewLongline = Utils.findRequiredView(source, R.id.view_longline, "field 'viewLongline'");
    target.linearlayoutLeft = Utils.findRequiredViewAsType(source, R.id.linearlayout_left, "field 'linearlayoutLeft'", LinearLayout.class);
    target.textviewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textviewTime'", TextViewEn.class);
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextViewEn.class);
    target.textviewLogistics = Utils.findRequiredViewAsType(source, R.id.textview_logistics, "field 'textviewLogistics'", TextViewEn.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.viewLast = Utils.findRequiredView(source, R.id.view_last, "field 'viewLast'");
    target.viewOval = Utils.findRequiredView(source, R.id.view_oval, "field 'viewOval'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLongline = null;
    target.linearlayoutLeft = null;
    target.textviewTime = null;
    target.textviewContent = null;
    target.textviewLogistics = null;
    target.ratingbar = null;
    target.recyclerViewImg = null;
    target.viewLast = null;
    target.viewOval = null;

    this.target = null;
  }
}
