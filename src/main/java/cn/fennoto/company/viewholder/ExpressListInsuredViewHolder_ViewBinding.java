/*
 * Connects an ExpressListInsuredViewHolder to its row views by id and releases them later. The
 * constructor fills the label, the input area and the edit field; unbind nulls them and then the
 * target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class ExpressListInsuredViewHolder_ViewBinding<T extends ExpressListInsuredViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressListInsuredViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws if its id is absent from source or the view has another type, naming the
    // quoted field in the error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.express_name_tv, "field 'textView'", TextView.class);
    target.linearLayoutInput = Utils.findRequiredViewAsType(source, R.id.linearlayout_input, "field 'linearLayoutInput'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.linearLayoutInput = null;
    target.editText = null;

    this.target = null;
  }
}
