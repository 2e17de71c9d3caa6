/*
 * Wires a MessageCenterViewHolder to its layout. The constructor looks up the five views under
 * source and stores them in the holder's fields, and unbind later nulls those fields. Each binding
 * object can be unbound once; a second unbind throws.
 */
package cn.fennoto.company.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class MessageCenterViewHolder_ViewBinding<T extends MessageCenterViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MessageCenterViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field in the error, if the id is missing under
        // source or the view found has another type.
        target.messageCenterName = Utils.findRequiredViewAsType(source, R.id.message_center_name, "field 'messageCenterName'", TextView.class);
        target.messageCenterTime = Utils.findRequiredViewAsType(source, R.id.message_center_time, "field 'messageCenterTime'", TextView.class);
        target.messageCenterDesc = Utils.findRequiredViewAsType(source, R.id.message_center_desc, "field 'messageCenterDesc'", TextView.class);
        target.messageCenterIcon = Utils.findRequiredViewAsType(source, R.id.message_center_icon, "field 'messageCenterIcon'", ImageView.class);
        target.redLight = Utils.findRequiredViewAsType(source, R.id.message_center_red_light, "field 'redLight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeated call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.messageCenterName = null;
        target.messageCenterTime = null;
        target.messageCenterDesc = null;
        target.messageCenterIcon = null;
        target.redLight = null;

        this.target = null;
    }
}
