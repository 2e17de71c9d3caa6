package cn.fennoto.company.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Base for the app's dialogs (a support DialogFragment).
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Implemented by the screens that host a dialog: an action reported with its arguments and tag.
     */
    public interface OnActionListener {
        void onAction(Bundle bundle, String tag);
    }
}
