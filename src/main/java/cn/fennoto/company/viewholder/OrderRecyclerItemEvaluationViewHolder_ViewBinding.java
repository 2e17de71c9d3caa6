/*
 * Binds the evaluation row's RatingBar, FlowLayout and remark TextView to the holder by resource
 * id, and throws an exception if an id is missing or a view type differs. unbind clears those
 * fields and the target, and throws IllegalStateException if it is called again.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.FlowLayout;

public class OrderRecyclerItemEvaluationViewHolder_ViewBinding<T extends OrderRecyclerItemEvaluationViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OrderRecyclerItemEvaluationViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.ratingBar = Utils.findRequiredViewAsType(view, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
        target.flowLayout = Utils.findRequiredViewAsType(view, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
        target.textViewOtherContent = Utils.findRequiredViewAsType(view, R.id.textview_other_content, "field 'textViewOtherContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point, bindData on the holder would dereference null views.
        target.ratingBar = null;
        target.flowLayout = null;
        target.textViewOtherContent = null;

        this.target = null;
    }
}
