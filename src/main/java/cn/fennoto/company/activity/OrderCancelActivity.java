/*
 * Lets the user cancel an order with a typed reason. The submit button rejects an empty reason
 * locally. Otherwise submitCancel sends the reason and the user's id to ApiClient.cancelOrder for
 * the order id taken from the intent. On a response, hideLoading runs, an OrderInfoDataModel is
 * posted on the default EventBus and the screen finishes with RESULT_OK. On an error, hideLoading
 * runs and the error text is shown.
 */
package cn.fennoto.company.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/*
    订单取消理由
 */
public class OrderCancelActivity extends BaseActivity {


    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_content)
    EditText edittextContent;
    @BindView(R.id.button_submit)
    Button buttonSubmit;

    String orderId;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_cancel);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edittextContent.getText().toString().trim();
                // Whitespace-only input trims to empty and is blocked here, so this button never
                // calls submitCancel without a reason.
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入取消理由");
                } else {
                    submitCancel(content);
                }
            }
        });
    }

    public void onCancelSuccess() {
        // Posts a new OrderInfoDataModel on the default bus so that subscribers for that type are
        // notified.
        EventBus.getDefault().post(new OrderInfoDataModel());
        showMessageToast("取消成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResultOk() {

    }

    public void submitCancel(String content) {
        showMessageRes(0);
        Map<String, String> body = new HashMap<>();
        body.put("cancel_reason", content);
        // Sends the logged-in user's id as cancelable_id, so application.loginInfo must be set.
        body.put("cancelable_id", application.loginInfo.getId());
        ApiClient.getInstance().cancelOrder(orderId, body, new Observer<IsOk>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shows the error's localized message and leaves the screen open, so the user can
                // try again.
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(IsOk isOk) {
                // Any IsOk response counts as success; its content is not inspected.
                onSuccess(isOk);
            }

            public void onSuccess(IsOk isOk) {
                hideLoading();
                onCancelSuccess();
            }
        });
    }
}
