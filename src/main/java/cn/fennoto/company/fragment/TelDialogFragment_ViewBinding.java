/*
 * Looks up two buttons in a TelDialogFragment's inflated view and stores them in the fragment's
 * fields. On unbind it clears those fields, so the fragment no longer holds the views.
 */
package cn.fennoto.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fennoto.company.R;

public class TelDialogFragment_ViewBinding<T extends TelDialogFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public TelDialogFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.buttonTelCompanyFpKefu = (Button) Utils.findRequiredViewAsType(source, R.id.button_tel_company_fp_kefu, "field 'buttonTelCompanyFpKefu'", Button.class);
        target.buttonIm = ((Button) Utils.findRequiredViewAsType(source, R.id.button_tel_company_fp_im, "field 'buttonIm'", Button.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind ends by setting target to null, so any second call throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.buttonTelCompanyFpKefu = null;
        target.buttonIm = null;
        this.target = null;
    }
}
