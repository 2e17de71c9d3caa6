/*
 * Binds the three header views of OrderFeeHeaderRecyclerViewHolder from source into the holder's
 * fields on construction and sets them back to null on unbind, which may run only once.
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

public class OrderFeeHeaderRecyclerViewHolder_ViewBinding<T extends OrderFeeHeaderRecyclerViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OrderFeeHeaderRecyclerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws right away, quoting the field description, if the layout lacks the id or holds a
        // view of another type there.
        target.textviewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textviewValue'", TextView.class);
        target.textViewFreezeValue = Utils.findRequiredViewAsType(source, R.id.textview_freeze_value, "field 'textViewFreezeValue'", TextView.class);
        target.linearLayoutFreeze = Utils.findRequiredViewAsType(source, R.id.linearlayout_freeze, "field 'linearLayoutFreeze'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means an earlier unbind already cleared these fields, so a repeat is
        // reported rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textviewValue = null;
        target.textViewFreezeValue = null;
        target.linearLayoutFreeze = null;

        this.target = null;
    }
}
