/*
 * Connects an OrderRecyclerItemBaseViewHolder to its inflated row: the constructor looks up each
 * view by resource id inside the given root and stores it in the matching holder field, and unbind
 * drops those references. findRequiredViewAsType throws an exception naming the field if an id is
 * absent from the layout or the view has a different type, so the layout and the holder's fields
 * must stay in step. The object keeps the target until unbind, which may run only once.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

/**
 * The type parameter lets one binding serve the holder class and its subclasses while it assigns
 * the holder's package-visible fields directly.
 */
public class OrderRecyclerItemBaseViewHolder_ViewBinding<T extends OrderRecyclerItemBaseViewHolder> implements Unbinder {
    /**
     * Set to null by unbind; the check at the start of unbind relies on this.
     */
    protected T target;

    @UiThread
    public OrderRecyclerItemBaseViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.imageviewWorkerLogo = Utils.findRequiredViewAsType(view, R.id.imageview_worker_logo, "field 'imageviewWorkerLogo'", ImageView.class);
        target.textviewWorkerName = Utils.findRequiredViewAsType(view, R.id.textview_worker_name, "field 'textviewWorkerName'", TextView.class);
        target.textviewFirTel = Utils.findRequiredViewAsType(view, R.id.textview_fir_tel, "field 'textviewFirTel'", TextView.class);
        target.linearLayoutAddState = Utils.findRequiredViewAsType(view, R.id.linearlayout_add_state, "field 'linearLayoutAddState'", LinearLayout.class);
        target.textviewOrderNo = Utils.findRequiredViewAsType(view, R.id.textview_order_no, "field 'textviewOrderNo'", TextView.class);
        target.textviewOrderType = Utils.findRequiredViewAsType(view, R.id.textview_order_type, "field 'textviewOrderType'", TextView.class);
        target.linearlayoutOrder = Utils.findRequiredViewAsType(view, R.id.linearlayout_order, "field 'linearlayoutOrder'", LinearLayout.class);
        target.textviewRepair = Utils.findRequiredViewAsType(view, R.id.textview_repair, "field 'textviewRepair'", TextView.class);
        target.linearlayoutRepair = Utils.findRequiredViewAsType(view, R.id.linearlayout_repair, "field 'linearlayoutRepair'", LinearLayout.class);
        target.textviewFullAddress = Utils.findRequiredViewAsType(view, R.id.textview_full_address, "field 'textviewFullAddress'", TextView.class);
        target.linearlayoutAddress = Utils.findRequiredViewAsType(view, R.id.linearlayout_address, "field 'linearlayoutAddress'", LinearLayout.class);
        target.textviewCusName = Utils.findRequiredViewAsType(view, R.id.textview_cus_name, "field 'textviewCusName'", TextView.class);
        target.textviewCusTel = Utils.findRequiredViewAsType(view, R.id.textview_cus_tel, "field 'textviewCusTel'", TextView.class);
        target.linearlayoutCus = Utils.findRequiredViewAsType(view, R.id.linearlayout_cus, "field 'linearlayoutCus'", LinearLayout.class);
        target.textviewPublishedAt = Utils.findRequiredViewAsType(view, R.id.textview_published_at, "field 'textviewPublishedAt'", TextView.class);
        target.linearlayoutPublishedAt = Utils.findRequiredViewAsType(view, R.id.linearlayout_published_at, "field 'linearlayoutPublishedAt'", LinearLayout.class);
        target.linearLayoutProduce = Utils.findRequiredViewAsType(view, R.id.linearlayout_produce, "field 'linearLayoutProduce'", LinearLayout.class);
        target.textViewProduce = Utils.findRequiredViewAsType(view, R.id.textview_produce, "field 'textViewProduce'", TextView.class);
        // The three divider lines are bound as plain View, so findRequiredView does no type cast.
        target.viewLine1 = Utils.findRequiredView(view, R.id.view_line1, "field 'viewLine1'");
        target.viewLine2 = Utils.findRequiredView(view, R.id.view_line2, "field 'viewLine2'");
        target.viewLine3 = Utils.findRequiredView(view, R.id.view_line3, "field 'viewLine3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Once the fields are cleared, any later bindData on the holder would dereference null
        // views.
        target.imageviewWorkerLogo = null;
        target.textviewWorkerName = null;
        target.textviewFirTel = null;
        target.linearLayoutAddState = null;
        target.textviewOrderNo = null;
        target.textviewOrderType = null;
        target.linearlayoutOrder = null;
        target.textviewRepair = null;
        target.linearlayoutRepair = null;
        target.textviewFullAddress = null;
        target.linearlayoutAddress = null;
        target.textviewCusName = null;
        target.textviewCusTel = null;
        target.linearlayoutCus = null;
        target.textviewPublishedAt = null;
        target.linearlayoutPublishedAt = null;
        target.linearLayoutProduce = null;
        target.textViewProduce = null;
        target.viewLine1 = null;
        target.viewLine2 = null;
        target.viewLine3 = null;

        // Clearing target makes the check at the top fire, so a second unbind throws
        // IllegalStateException and does not silently repeat.
        this.target = null;
    }
}
