/*
 * Binds 18 row views from the source view onto the target holder's fields and clears them again in
 * unbind. Seven of them get debouncing click listeners: the review button, the two show-address
 * texts, the two stop buttons and the two manipulate buttons. All seven listeners forward to the
 * target's onViewClicked. Those seven views are also kept in this binding's own fields, so that
 * unbind can detach their listeners after the target's references are gone. The constructor must
 * run once before unbind, and unbind may run only once.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderInsuredPartRecyclerViewHolder_ViewBinding<T extends OrderInsuredPartRecyclerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the untyped view behind a clickable target so unbind can still reach it to remove its
   * listener after the target's field is nulled; the six view fields below serve the same purpose.
   */
  private View viewButtonReview;

  private View viewTextviewShowAddress1;

  private View viewButtonStop1;

  private View viewButtonManipulate1;

  private View viewTextviewShowAddress2;

  private View viewButtonStop2;

  private View viewButtonManipulate2;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException naming the quoted
   * field when source lacks the id or the view has the wrong type, so binding fails at once
   * instead of leaving a null field.
   */
  @UiThread
  public OrderInsuredPartRecyclerViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is needed untyped, both to keep in this binding and to
    // attach a listener to, alongside the cast field on the target.
    View view;
    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textviewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textviewValue'", TextView.class);
    target.textviewCat = Utils.findRequiredViewAsType(source, R.id.textview_cat, "field 'textviewCat'", TextView.class);
    target.partTime = Utils.findRequiredViewAsType(source, R.id.item_part_time, "field 'partTime'", TextView.class);
    // The description names both the field and the method, so a missing button_review reports both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.button_review, "field 'buttonReview' and method 'onViewClicked'");
    target.buttonReview = Utils.castView(view, R.id.button_review, "field 'buttonReview'", Button.class);
    viewButtonReview = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same onViewClicked and pass the tapped view, so the holder
        // has to tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.textviewMailingAddress = Utils.findRequiredViewAsType(source, R.id.textview_mailing_address, "field 'textviewMailingAddress'", TextView.class);
    target.textviewToReceiveAddress = Utils.findRequiredViewAsType(source, R.id.textview_to_receive_address, "field 'textviewToReceiveAddress'", TextView.class);
    target.linearlayoutMailing = Utils.findRequiredViewAsType(source, R.id.linearlayout_mailing, "field 'linearlayoutMailing'", LinearLayout.class);
    target.linearlayoutToReceive = Utils.findRequiredViewAsType(source, R.id.linearlayout_to_receive, "field 'linearlayoutToReceive'", LinearLayout.class);
    target.linearLayoutButton = Utils.findRequiredViewAsType(source, R.id.linearlayout_button, "field 'linearLayoutButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_show_address1, "field 'textviewShowAddress1' and method 'onViewClicked'");
    target.textviewShowAddress1 = Utils.castView(view, R.id.textview_show_address1, "field 'textviewShowAddress1'", TextView.class);
    viewTextviewShowAddress1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_stop1, "field 'buttonStop1' and method 'onViewClicked'");
    target.buttonStop1 = Utils.castView(view, R.id.button_stop1, "field 'buttonStop1'", Button.class);
    viewButtonStop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_manipulate1, "field 'buttonManipulate1' and method 'onViewClicked'");
    target.buttonManipulate1 = Utils.castView(view, R.id.button_manipulate1, "field 'buttonManipulate1'", Button.class);
    viewButtonManipulate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_show_address2, "field 'textviewShowAddress2' and method 'onViewClicked'");
    target.textviewShowAddress2 = Utils.castView(view, R.id.textview_show_address2, "field 'textviewShowAddress2'", TextView.class);
    viewTextviewShowAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_stop2, "field 'buttonStop2' and method 'onViewClicked'");
    target.buttonStop2 = Utils.castView(view, R.id.button_stop2, "field 'buttonStop2'", Button.class);
    viewButtonStop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_manipulate2, "field 'buttonManipulate2' and method 'onViewClicked'");
    target.buttonManipulate2 = Utils.castView(view, R.id.button_manipulate2, "field 'buttonManipulate2'", Button.class);
    viewButtonManipulate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // part1 and part2 are bound as plain View with no cast, so any widget type under those ids is
    // accepted.
    target.part1 = Utils.findRequiredView(source, R.id.part1, "field 'part1'");
    target.part2 = Utils.findRequiredView(source, R.id.part2, "field 'part2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind finds it null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field references are dropped first, while the clickable views survive in this binding's own
    // fields for the listener step below.
    target.textviewTitle = null;
    target.textviewValue = null;
    target.textviewCat = null;
    target.partTime = null;
    target.buttonReview = null;
    target.textviewMailingAddress = null;
    target.textviewToReceiveAddress = null;
    target.linearlayoutMailing = null;
    target.linearlayoutToReceive = null;
    target.linearLayoutButton = null;
    target.textviewShowAddress1 = null;
    target.buttonStop1 = null;
    target.buttonManipulate1 = null;
    target.textviewShowAddress2 = null;
    target.buttonStop2 = null;
    target.buttonManipulate2 = null;
    target.part1 = null;
    target.part2 = null;

    // Detaching each listener releases the anonymous listener that captures the target, so the
    // view no longer keeps the holder reachable.
    viewButtonReview.setOnClickListener(null);
    viewButtonReview = null;
    viewTextviewShowAddress1.setOnClickListener(null);
    viewTextviewShowAddress1 = null;
    viewButtonStop1.setOnClickListener(null);
    viewButtonStop1 = null;
    viewButtonManipulate1.setOnClickListener(null);
    viewButtonManipulate1 = null;
    viewTextviewShowAddress2.setOnClickListener(null);
    viewTextviewShowAddress2 = null;
    viewButtonStop2.setOnClickListener(null);
    viewButtonStop2 = null;
    viewButtonManipulate2.setOnClickListener(null);
    viewButtonManipulate2 = null;

    // Cleared last, so a repeat call trips the check at the top.
    this.target = null;
  }
}
