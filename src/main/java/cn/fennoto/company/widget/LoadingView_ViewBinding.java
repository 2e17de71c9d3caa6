/*
 * Fills the six view fields of a LoadingView from a source view and clears them again.
 * LoadingView's constructor reaches this through ButterKnife.bind, so the fields are non-null by
 * the time setStyle or setRereshListener runs. After unbind, those methods would hit null fields.
 * The binding keeps the target until unbind and refuses a second unbind.
 */
package cn.fennoto.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class LoadingView_ViewBinding<T extends LoadingView> implements Unbinder {
    protected T target;

    @UiThread
    public LoadingView_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups go through source, which is the LoadingView itself. A missing id or a view of
        // another class throws here, during the LoadingView constructor.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.relative_parent, "field 'parentLayout'", RelativeLayout.class);
        target.floatLayout = Utils.findRequiredViewAsType(source, R.id.frame_float, "field 'floatLayout'", FrameLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'contentLayout'", FrameLayout.class);
        target.failedLayout = Utils.findRequiredViewAsType(source, R.id.linear_load_failed, "field 'failedLayout'", LinearLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'button'", TextView.class);
        target.btnDesc = Utils.findRequiredViewAsType(source, R.id.btn_desc, "field 'btnDesc'", TextView.class);
    }

    /**
     * Subclasses overriding this must call it so that the fields are cleared.
     */
    @CallSuper @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.parentLayout = null;
        target.floatLayout = null;
        target.contentLayout = null;
        target.failedLayout = null;
        target.button = null;
        target.btnDesc = null;

        this.target = null;
    }
}
