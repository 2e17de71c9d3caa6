package cn.fennoto.company.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fennoto.company.R;

/**
 * An input field: an EditText with, for a verification code field, a "获取验证码" button at its end. The
 * button shows once a listener is set; startCountdown then locks it and counts down the seconds
 * until a new code may be asked for. android:hint and android:inputType go to the inner EditText.
 */
public class GEditText extends LinearLayout {

    private EditText editText;
    private TextView codeButton;
    private OnCodeClickListener listener;
    private CountDownTimer timer;

    public GEditText(Context context) {
        this(context, null);
    }

    public GEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_gedittext, this);
        editText = (EditText) findViewById(R.id.edittext_input);
        codeButton = (TextView) findViewById(R.id.textview_send_code);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
            editText.setHint(a.getText(0));
            if (a.hasValue(1)) {
                editText.setInputType(a.getInt(1, 0));
            }
            a.recycle();
        }
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCodeClick();
            }
        });
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Shows the send-code button; its taps go to listener.onCodeClick.
     */
    public void setOnClickHFEditText(OnCodeClickListener listener) {
        this.listener = listener;
        codeButton.setVisibility(VISIBLE);
    }

    /**
     * Called once a code was sent: the button is locked and shows the seconds left; when they run
     * out it reads "重新获取", takes taps again and listener.onCodeClear is called.
     */
    public void startCountdown(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        codeButton.setEnabled(false);
        codeButton.setText(seconds + "s");
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeButton.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                codeButton.setEnabled(true);
                codeButton.setText("重新获取");
                listener.onCodeClear();
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A running timer would otherwise outlive the screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 验证码按钮回调
     */
    public interface OnCodeClickListener {
        /** The send-code button was tapped: request a code. */
        void onCodeClick();

        /** The countdown ended; a new code may be requested. */
        void onCodeClear();
    }
}
