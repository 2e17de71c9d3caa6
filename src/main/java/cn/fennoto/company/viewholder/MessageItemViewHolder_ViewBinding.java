/*
 * Connects MessageItemViewHolder to its item layout. Construction finds five views under source
 * and assigns them to the holder's package-visible fields, and unbind clears them. Each instance
 * serves one holder and can be unbound once.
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

public class MessageItemViewHolder_ViewBinding<T extends MessageItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MessageItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A lookup that finds no view with the id, or one of another class, throws immediately
        // with the field name in the message, so the layout and the holder must agree.
        target.textviewMessageTime = Utils.findRequiredViewAsType(source, R.id.textview_message_time, "field 'textviewMessageTime'", TextView.class);
        target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
        target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
        target.linearlayoutInit = Utils.findRequiredViewAsType(source, R.id.linearlayout_init, "field 'linearlayoutInit'", LinearLayout.class);
        target.linearLayoutPad = Utils.findRequiredViewAsType(source, R.id.linearlayout_pad, "field 'linearLayoutPad'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null after the fields are cleared, so a second unbind stops here with
        // an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textviewMessageTime = null;
        target.textviewTitle = null;
        target.textviewContent = null;
        target.linearlayoutInit = null;
        target.linearLayoutPad = null;

        this.target = null;
    }
}
