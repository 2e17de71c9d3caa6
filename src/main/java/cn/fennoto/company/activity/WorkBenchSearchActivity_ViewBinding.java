/*
 * Looks up the views of a WorkBenchSearchActivity inside a source view and stores them in the
 * activity's fields. It also wires two click handlers, and unbind later undoes all of this. The
 * constructor does every lookup once and forwards both clicks to the activity's onViewClicked with
 * the clicked view. The activity must therefore branch on that view to tell the search button from
 * the delete icon. unbind nulls the activity's fields, detaches both listeners and clears target,
 * so a second unbind throws.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class WorkBenchSearchActivity_ViewBinding<T extends WorkBenchSearchActivity> implements Unbinder {
  /**
   * Held from construction until unbind; becoming null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can take the click listener off the search button.
   */
  private View viewWorkbenchSearchBtn;

  private View viewWorkbenchSearchDelete;

  @UiThread
  public WorkBenchSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageview_back, "field 'imageViewBack'", ImageView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", TextView.class);
    target.linearNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearNull'", RelativeLayout.class);
    target.workSearchTv = Utils.findRequiredViewAsType(source, R.id.work_search_tv, "field 'workSearchTv'", TextView.class);
    // Bound as a plain View, so no type check or cast is done for this field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.workSearchOrder = Utils.findRequiredViewAsType(source, R.id.work_search_order, "field 'workSearchOrder'", CheckBox.class);
    target.workSearchMobile = Utils.findRequiredViewAsType(source, R.id.work_search_mobile, "field 'workSearchMobile'", CheckBox.class);
    target.workSearchConfigLayout = Utils.findRequiredViewAsType(source, R.id.work_search_config_layout, "field 'workSearchConfigLayout'", RelativeLayout.class);
    // Looked up as a plain View first so the same reference can be cast into the field, get a
    // listener and be kept for unbind. The description names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.workbench_search_btn, "field 'workbenchSearchBtn' and method 'onViewClicked'");
    target.workbenchSearchBtn = Utils.castView(view, R.id.workbench_search_btn, "field 'workbenchSearchBtn'", TextView.class);
    viewWorkbenchSearchBtn = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.workbenchSearchIcon = Utils.findRequiredViewAsType(source, R.id.workbench_search_icon, "field 'workbenchSearchIcon'", ImageView.class);
    target.workbenchSearchEdit = Utils.findRequiredViewAsType(source, R.id.workbench_search_edit, "field 'workbenchSearchEdit'", EditText.class);
    // Same pattern as the search button, and it calls the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.workbench_search_delete, "field 'workbenchSearchDelete' and method 'onViewClicked'");
    target.workbenchSearchDelete = Utils.castView(view, R.id.workbench_search_delete, "field 'workbenchSearchDelete'", ImageView.class);
    viewWorkbenchSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewBack = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.btnReload = null;
    target.linearNull = null;
    target.workSearchTv = null;
    target.line = null;
    target.workSearchOrder = null;
    target.workSearchMobile = null;
    target.workSearchConfigLayout = null;
    target.workbenchSearchBtn = null;
    target.workbenchSearchIcon = null;
    target.workbenchSearchEdit = null;
    target.workbenchSearchDelete = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // anonymous classes that capture target.
    viewWorkbenchSearchBtn.setOnClickListener(null);
    viewWorkbenchSearchBtn = null;
    viewWorkbenchSearchDelete.setOnClickListener(null);
    viewWorkbenchSearchDelete = null;

    // Cleared last; from here on any further unbind throws.
    this.target = null;
  }
}
