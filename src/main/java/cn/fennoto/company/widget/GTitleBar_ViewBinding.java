/*
 * Connects a GTitleBar to the child views found under a source view, and later releases them. The
 * constructor looks up six views by resource id and assigns them straight into the target's
 * fields, so those fields must stay non-private. unbind clears the same fields and drops the held
 * target, and it may run only once per binding.
 */
package cn.fennoto.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class GTitleBar_ViewBinding<T extends GTitleBar> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws an exception naming the field if its id is missing under source, so the
     * layout must contain all six ids.
     */
    @UiThread
    public GTitleBar_ViewBinding(T target, View source) {
        this.target = target;

        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageButton.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageButton.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.leftFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_left, "field 'leftFrameLayout'", FrameLayout.class);
        target.rightFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'rightFrameLayout'", FrameLayout.class);
    }

    /**
     * A second call finds target already null and throws rather than quietly succeeding.
     */
    @CallSuper @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgLeft = null;
        target.imgRight = null;
        target.textTitle = null;
        target.viewLine = null;
        target.leftFrameLayout = null;
        target.rightFrameLayout = null;

        this.target = null;
    }
}
