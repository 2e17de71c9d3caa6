/*
 * A dialog with two buttons. Each tap passes a fixed choice code, 3 or 4, to an optional listener
 * and then closes the dialog. The second button is hidden when the login info's IM status equals
 * "close". The listener can be supplied only through a constructor, and the back key closes the
 * dialog when it is released.
 */
package cn.fennoto.company.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.utils.LogUtils;

public class TelDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Log tag built by LogUtils from this class.
     */
    public final static String TAG = LogUtils.buildTag(TelDialogFragment.class);

    public final static String ARG_TYPE = "TYPE";

    /**
     * May stay null; every use checks it first, so taps without a listener only close the dialog.
     */
    private TelDialogFragment.OnChoiceListener listener;

    @BindView(R.id.button_tel_company_fp_kefu)
    Button buttonTelCompanyFpKefu;

    @BindView(R.id.button_tel_company_fp_im)
    Button buttonIm;

    private Context context;

    /**
     * Compared with the login info's IM status to decide whether the second button is shown.
     */
    private String closeStatus = "close";

    public interface OnChoiceListener {
        void onChoose(int choice);
    }


    /**
     * Android recreates fragments through this constructor, and after recreation neither a context
     * nor a listener is set.
     */
    public TelDialogFragment() {
    }

    public TelDialogFragment(Context context) {
        this.context = context;
    }

    public TelDialogFragment(Context context, TelDialogFragment.OnChoiceListener listener) {

        this.context = context;
        if (null != listener) {
            this.listener = listener;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tel_dialog, container, false);
        ButterKnife.bind(this, view);

        buttonTelCompanyFpKefu.setOnClickListener(this);
        buttonIm.setOnClickListener(this);

        // The constant is on the left, so a null IM status does not throw; in that case the button
        // stays visible.
        if (closeStatus.equals(GApplication.getInstance().loginInfo.getImStatus())) {
            buttonIm.setVisibility(View.GONE);
        } else {
            buttonIm.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The first button reports 3 and the second reports 4. The dialog is dismissed whether or
        // not a listener is set.
        if (id == R.id.button_tel_company_fp_kefu) {
            if (null != listener) {
                listener.onChoose(3);
            }
            dismiss();
        } else if (id == R.id.button_tel_company_fp_im) {
            if (null != listener) {
                listener.onChoose(4);
            }
            dismiss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The key listener is attached only when the base class returned a dialog.
        if (null != dialog) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the release of the back key is consumed, closing the dialog and
                    // returning true. Every other key event returns false and gets the dialog's
                    // default handling.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            TelDialogFragment.this.dismiss();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the superclass.
        super.onDestroyView();
    }


}
