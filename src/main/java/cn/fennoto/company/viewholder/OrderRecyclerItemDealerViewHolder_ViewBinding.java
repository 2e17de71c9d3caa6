/*
 * Looks up the dealer row's title, name and phone views by id and stores them in the holder; a
 * missing id or a wrong view type throws during binding. unbind clears the three fields and the
 * target.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class OrderRecyclerItemDealerViewHolder_ViewBinding<T extends OrderRecyclerItemDealerViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OrderRecyclerItemDealerViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.textViewDealerName = Utils.findRequiredViewAsType(view, R.id.textview_dealer_name, "field 'textViewDealerName'", TextView.class);
        target.textViewDealerTel = Utils.findRequiredViewAsType(view, R.id.textview_dealer_tel, "field 'textViewDealerTel'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null after the first unbind, so this check makes any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textViewDealerName = null;
        target.textViewDealerTel = null;
        target.textViewTitle = null;

        this.target = null;
    }
}
