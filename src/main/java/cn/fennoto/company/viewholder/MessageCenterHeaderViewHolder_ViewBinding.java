/*
 * Connects a MessageCenterHeaderViewHolder to its row views and releases them later. The
 * constructor finds the name, time and description labels, the divider line, the icon and the
 * unread dot by id; unbind nulls each field and then its own target.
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

public class MessageCenterHeaderViewHolder_ViewBinding<T extends MessageCenterHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCenterHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.messageCenterName = Utils.findRequiredViewAsType(source, R.id.message_center_name, "field 'messageCenterName'", TextView.class);
    target.messageCenterTime = Utils.findRequiredViewAsType(source, R.id.message_center_time, "field 'messageCenterTime'", TextView.class);
    target.messageCenterDesc = Utils.findRequiredViewAsType(source, R.id.message_center_desc, "field 'messageCenterDesc'", TextView.class);
    // The divider is used only for its visibility, so it is found as a plain View without a type
    // check; a missing id still throws.
    target.tempView = Utils.findRequiredView(source, R.id.message_center_line, "field 'tempView'");
    // Typed lookups throw when the id is missing or the view has another type, naming the quoted
    // field in the error.
    target.messageCenterIcon = Utils.findRequiredViewAsType(source, R.id.message_center_icon, "field 'messageCenterIcon'", ImageView.class);
    target.redLight = Utils.findRequiredViewAsType(source, R.id.message_center_red_light, "field 'redLight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageCenterName = null;
    target.messageCenterTime = null;
    target.messageCenterDesc = null;
    target.tempView = null;
    target.messageCenterIcon = null;
    target.redLight = null;

    this.target = null;
  }
}
