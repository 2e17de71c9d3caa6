/*
 * Attaches the six views of OrderFeeRecyclerViewHolder. The constructor fetches each view by id
 * under source and writes it into the matching holder field; unbind nulls all six and then
 * releases target. Unbind succeeds only once per object.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderFeeRecyclerViewHolder_ViewBinding<T extends OrderFeeRecyclerViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OrderFeeRecyclerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws at this point, and the quoted field
        // description names the binding that failed.
        target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
        target.textviewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textviewValue'", TextView.class);
        target.textviewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textviewTime'", TextView.class);
        target.textviewFeeRemarks = Utils.findRequiredViewAsType(source, R.id.textview_fee_remarks, "field 'textviewFeeRemarks'", TextView.class);
        target.textviewFeeState = Utils.findRequiredViewAsType(source, R.id.textview_fee_state, "field 'textviewFeeState'", TextView.class);
        target.textviewAuditing = Utils.findRequiredViewAsType(source, R.id.textview_auditing, "field 'textviewAuditing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call is reported as an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textviewTitle = null;
        target.textviewValue = null;
        target.textviewTime = null;
        target.textviewFeeRemarks = null;
        target.textviewFeeState = null;
        target.textviewAuditing = null;

        this.target = null;
    }
}
