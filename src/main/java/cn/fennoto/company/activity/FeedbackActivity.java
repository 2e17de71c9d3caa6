/*
 * Feedback screen. The submit button takes the trimmed text, rejects it when empty, and otherwise
 * sends it to the server. A loading indicator shows while the request runs. On error it is hidden
 * and the error text shown; on success it is hidden and initBinding thanks the user and closes the
 * screen.
 */
package cn.fennoto.company.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_feedback_content)
    EditText edittextFeedbackContent;
    @BindView(R.id.button_feedback)
    Button buttonFeedback;


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and counts as no feedback.
                String content = edittextFeedbackContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("意见反馈不能为空");
                } else {
                    submitFeedback(content);
                }
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResultOk() {

    }

    public void initBinding() {
        // Called after a successful submit, not during setup; it shows a thank-you toast and
        // finishes the activity.
        showMessageToast("意见反馈成功，感谢您的支持");
        finish();
    }

    /**
     * 提交意见反馈
     */
    public void submitFeedback(String content) {
        // Loading starts before the request and is hidden on both the error path and the success
        // path.
        showMessageRes(0);

        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // Feedback goes out through submitFeedback with a single "content" key.
        ApiClient.getInstance().submitFeedback(map, new Observer<IsOk>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(IsOk isOk) {
                onSubmitted(isOk);
            }

            // The IsOk value is not inspected, so any emitted result counts as success.
            public void onSubmitted(IsOk isOk) {
                hideLoading();
                initBinding();
            }
        });
    }

}
