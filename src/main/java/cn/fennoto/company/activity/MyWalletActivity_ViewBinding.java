/*
 * Binds nine views of the wallet screen from a root view into the fields of a MyWalletActivity and
 * clears them again. The constructor looks up each id under source and assigns it to the matching
 * field. unbind then nulls those same fields and drops the target, so the constructor runs first
 * and unbind at most once. A second unbind call fails because the target is already null.
 */
package cn.fennoto.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
    /**
     * Holds the activity while it is bound; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public MyWalletActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
        target.textviewBalance = Utils.findRequiredViewAsType(source, R.id.textview_balance, "field 'textviewBalance'", TextView.class);
        target.textviewAvailable = Utils.findRequiredViewAsType(source, R.id.textview_available, "field 'textviewAvailable'", TextView.class);
        target.textviewFreeze = Utils.findRequiredViewAsType(source, R.id.textview_freeze, "field 'textviewFreeze'", TextView.class);
        target.buttonRecharge = Utils.findRequiredViewAsType(source, R.id.button_recharge, "field 'buttonRecharge'", Button.class);
        target.textviewAbout = Utils.findRequiredViewAsType(source, R.id.textview_about, "field 'textviewAbout'", TextView.class);
        target.linearlayoutXiaofei = Utils.findRequiredViewAsType(source, R.id.linearlayout_xiaofei, "field 'linearlayoutXiaofei'", LinearLayout.class);
        target.linearlayoutChongzhi = Utils.findRequiredViewAsType(source, R.id.linearlayout_chongzhi, "field 'linearlayoutChongzhi'", LinearLayout.class);
        target.linearLayoutDongjie = Utils.findRequiredViewAsType(source, R.id.linearlayout_dongjie, "field 'linearLayoutDongjie'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gtitlebarTitle = null;
        target.textviewBalance = null;
        target.textviewAvailable = null;
        target.textviewFreeze = null;
        target.buttonRecharge = null;
        target.textviewAbout = null;
        target.linearlayoutXiaofei = null;
        target.linearlayoutChongzhi = null;
        target.linearLayoutDongjie = null;

        this.target = null;
    }
}
