/*
 * Attaches a PublishOrderRecyclerViewHolder to its row. The constructor looks up the title, value,
 * second value, inner layout and divider views under the source view and writes them into the
 * holder's fields. unbind() nulls those same fields and then drops the target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class PublishOrderRecyclerViewHolder_ViewBinding<T extends PublishOrderRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PublishOrderRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textViewValue'", TextView.class);
    target.textViewNextValue = Utils.findRequiredViewAsType(source, R.id.textview_next_value, "field 'textViewNextValue'", TextView.class);
    target.linearLayoutPublish = Utils.findRequiredViewAsType(source, R.id.linearlayout_publish, "field 'linearLayoutPublish'", LinearLayout.class);
    // The divider is looked up as a plain View, so no widget type is checked for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws, so call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewTitle = null;
    target.textViewValue = null;
    target.textViewNextValue = null;
    target.linearLayoutPublish = null;
    target.viewLine = null;

    this.target = null;
  }
}
