/*
 * Shows a confirm dialog whose title, content, optional description, buttons and dismissal
 * behavior are set through Builder, which fills one Params object that build hands straight to the
 * fragment. onCreateView copies those params onto the bound views, and hides the description, and
 * the negative button with its divider, when their text is empty. Button taps and the back key
 * report to OnDialogButtonListener with the Params extras, the class TAG and a code, then close
 * the dialog as the flags say. An instance created without params closes itself in onCreate.
 */
package cn.fennoto.company.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.utils.LogUtils;

/**
 * 确认弹出框
 */
public class ConfirmDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Sent as the tag argument of every listener callback, so a listener shared by several dialogs
     * can tell this one apart.
     */
    public static final String TAG = LogUtils.buildTag(ConfirmDialogFragment.class);
    public static final String typeKey = "TYPE";

    /**
     * 构建此框的所需的所有参数
     */
    public static class Params {
        private String title;
        private String content;
        /**
         * Only the exact value "left" left-aligns the content; null or any other value centers it,
         * and neither is applied when content is empty.
         */
        private String contentGravity;//left 居左
        private String contentDesc;
        private String positiveText;
        private String negativeText;
        /**
         * Codes returned to the listener for each button; they stay 0 unless setPositiveButton or
         * setNegativeButton is called.
         */
        private int positiveCode;
        private int negativeCode;
        /**
         * The three flags default to true, so a dialog built with no setter calls closes on back,
         * on an outside touch and after the positive tap.
         */
        private boolean dismissOnBack = true;
        private boolean canceledOnTouchOutside = true;
        private boolean dismissOnPositive = true;//点击确认之后是否关闭dialog true 是 false 否
        /**
         * Returned untouched in every callback; onClick also reads its "is_force" key and the
         * back-key handler reads its "back_exit" key.
         */
        private Bundle extras;
        private Context context;
        private OnDialogButtonListener listener;
    }

    /**
     * Each setter writes into the same Params and returns the builder for chaining; build passes
     * that object by reference, so setters called after build still change the Params the dialog
     * reads.
     */
    public static class Builder {
        Params params;

        public Builder(Context context) {
            params = new Params();
            params.context = context;
        }

        /**
         * 设置标题， 若不设置，则默认无标题
         */
        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setContent(String content) {
            params.content = content;
            return this;
        }


        public Builder setContentGravity(String content) {
            params.contentGravity = content;
            return this;
        }

        /**
         * 设置说明文字
         */
        public Builder setContentDesc(String content) {
            params.contentDesc = content;
            return this;
        }

        /**
         * 设置确认按钮
         *
         * @param text 按钮文字
         * @param code 按钮code，在回调中返回
         */
        public Builder setPositiveButton(String text, int code) {
            params.positiveText = text;
            params.positiveCode = code;
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param text 按钮文字，若传null则没有取消按钮
         * @param code 按钮code，在回调中返回
         */
        public Builder setNegativeButton(String text, int code) {
            params.negativeText = text;
            params.negativeCode = code;
            return this;
        }

        /**
         * 设置间接参数，在dialog关闭时返回。用于执行某件事前，保存参数
         */
        public Builder setExtras(Bundle extras) {
            params.extras = extras;
            return this;
        }

        /**
         * 是否在点击返回键时消失
         */
        public Builder setDismissOnBack(boolean flag) {
            params.dismissOnBack = flag;
            return this;
        }

        /**
         * 设置取消
         */
        public Builder setCanceledOnTouchOutside(boolean flag) {
            params.canceledOnTouchOutside = flag;
            return this;
        }

        /**
         * 设置监听器
         */
        public Builder setListener(OnDialogButtonListener listener) {
            params.listener = listener;
            return this;
        }

        /**
         * 点击对号之后是否关闭框
         */
        public Builder setDismissOnPositive(boolean dismissOnPositive) {
            params.dismissOnPositive = dismissOnPositive;
            return this;
        }

        public ConfirmDialogFragment build() {
            // Params are kept only in fields, not in fragment arguments, so an instance the system
            // recreates has none and closes itself.
            ConfirmDialogFragment fragment = new ConfirmDialogFragment(params.context, params);
            return fragment;
        }
    }

    private Params params;
    private Context context2;
    /**
     * Taken from params only when one was set; otherwise it stays null and button taps fire no
     * callback.
     */
    private OnDialogButtonListener listener2;

    @BindView(R.id.textview_title)
    TextView textviewTitle;

    @BindView(R.id.textview_content)
    TextView textviewContent;

    @BindView(R.id.textview_content_desc)
    TextView textviewContentDesc;

    @BindView(R.id.button_positive)
    Button buttonPositive;

    @BindView(R.id.view_v_line)
    View viewVLine;

    @BindView(R.id.button_negative)
    Button buttonNegative;

    /**
     * Used when the system recreates the fragment; params stays null, which onCreate handles.
     */
    public ConfirmDialogFragment() {

    }

    /**
     * Ignores its argument and leaves params null, so an instance made this way also closes in
     * onCreate.
     */
    public ConfirmDialogFragment(Context context) {
    }

    public ConfirmDialogFragment(Context context, Params params) {
        this.params = params;
        this.context2 = context;
        if (params.listener != null)
            this.listener2 = params.listener;
    }

    /**
     * An instance the system recreates, after a rotation for example, has neither params nor
     * listener, so it closes at once and the screen is left as it was before the dialog opened.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (params == null) {
            // A blank Params replaces the null one so code that reads params without a null check,
            // such as onCreateView and onClick, does not fail before the dismissal completes.
            params = new Params();
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_dialog, container, false);
        ButterKnife.bind(this, view);
        buttonPositive.setOnClickListener(this);
        buttonNegative.setOnClickListener(this);

        // An empty title leaves whatever text the layout gives the title view.
        if (!TextUtils.isEmpty(params.title))
            textviewTitle.setText(params.title);
        if (!TextUtils.isEmpty(params.content)) {
            if (TextUtils.equals("left", params.contentGravity)) {
                textviewContent.setGravity(Gravity.LEFT);
            } else {
                textviewContent.setGravity(Gravity.CENTER);
            }
            textviewContent.setText(params.content);

        }
        if (!TextUtils.isEmpty(params.contentDesc)) {
            textviewContentDesc.setVisibility(View.VISIBLE);
            textviewContentDesc.setText(params.contentDesc);
        } else
            textviewContentDesc.setVisibility(View.GONE);
        // An empty positive text likewise keeps the layout's button label, while an empty negative
        // text hides that button and the divider line beside it.
        if (!TextUtils.isEmpty(params.positiveText))
            buttonPositive.setText(params.positiveText);
        if (!TextUtils.isEmpty(params.negativeText)) {
            buttonNegative.setVisibility(View.VISIBLE);
            viewVLine.setVisibility(View.VISIBLE);
            buttonNegative.setText(params.negativeText);
        } else {
            viewVLine.setVisibility(View.GONE);
            buttonNegative.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Updates the content after the dialog is shown; it needs the views bound by onCreateView,
     * since textviewContent is null before that.
     */
    public void setContent(String content) {
        textviewContent.setText(content);
    }

    public void setContentGravity(String content) {
        if (TextUtils.equals("left", content)) {
            textviewContent.setGravity(Gravity.LEFT);
        } else {
            textviewContent.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_positive:
                if (listener2 != null) {
                    // With extras holding "is_force" equal to "1", the content switches to a
                    // downloading message before the callback; paired with
                    // setDismissOnPositive(false) the dialog stays up showing that message.
                    if(params.extras!=null&& TextUtils.equals("1",params.extras.getString("is_force"))){
                        textviewContent.setText("正在下载，请稍后...");
                    }
                    listener2.onDialogResult(params.extras, TAG, params.positiveCode);
                }
                // When dismissOnPositive is false the dialog stays open after the tap and must be
                // closed by other code.
                if (params.dismissOnPositive)
                    dismiss();
                break;
            case R.id.button_negative:
                if (listener2 != null)
                    listener2.onDialogResult(params.extras, TAG, params.negativeCode);
                // The negative button closes the dialog whatever the flags say.
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        if (dlg != null) {
            if (params != null)
                dlg.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dlg.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up of back is handled; the key-down falls through to return
                    // false, and consuming the key-up keeps the dialog's own back cancel from
                    // running, so the flags below decide the outcome.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // dismissOnBack takes precedence; only when it is false and extras
                            // hold "back_exit" equal to "1" does the listener get code 110, and
                            // the dialog stays open. Example: dismissOnBack false with no extras
                            // means back does nothing.
                            if (params != null && params.dismissOnBack) {
                                dismiss();
                            } else if (params != null && params.extras != null && TextUtils.equals("1", params.extras.getString("back_exit"))) {
                                if (listener2 != null) {
                                    listener2.onDialogResult(params.extras, TAG, 110);
                                }
                            }
                            // the back key is always consumed
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        return dlg;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from showing, such as when the manager has already saved
            // its state, is swallowed, so the dialog simply does not appear and the caller is not
            // told.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * 回调接口
     */
    public interface OnDialogButtonListener {
        /**
         * extras is whatever setExtras stored, possibly null; tag is TAG; code is the positive or
         * negative button code, or 110 from the back key.
         */
        void onDialogResult(Bundle extras, String tag, int code);
    }
}
