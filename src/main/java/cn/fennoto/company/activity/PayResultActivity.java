/*
 * Shows the outcome of a top-up from intent extras and, on success, broadcasts it. initViews reads
 * "type", "money" and "isSuccess"; a missing flag defaults to false and shows the failure screen.
 * It then sets the title, icon and texts and shows exactly one of the two buttons. On success it
 * also posts a PayResultEvent carrying the amount on the default EventBus. The title's left action
 * and both buttons just close the screen.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.event.PayResultEvent;
import cn.fennoto.company.widget.GTitleBar;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.pay_result_title)
    GTitleBar payResultTitle;
    @BindView(R.id.pay_result_icon)
    ImageView payResultIcon;
    @BindView(R.id.pay_result_text)
    TextView payResultText;
    @BindView(R.id.pay_result_content)
    TextView payResultContent;
    @BindView(R.id.pay_result_btn)
    Button payResultBtn;
    @BindView(R.id.pay_result_btn_fail)
    Button payResultBtnFail;
    private boolean paySuccess;
    private String payType;
    private String payMoney;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        payType = intent.getStringExtra("type");
        payMoney = intent.getStringExtra("money");
        paySuccess = intent.getBooleanExtra("isSuccess", false);
        if (paySuccess) {
            payResultTitle.setHeaderTitle("充值成功");
            payResultIcon.setImageResource(R.drawable.check);
            payResultText.setText("充值成功");
            // Example: a money extra of "50" gives the text 您本次充值50元, and the same raw string goes
            // into the event below.
            payResultContent.setText("您本次充值" + payMoney + "元");
            payResultBtn.setVisibility(View.VISIBLE);
            payResultBtnFail.setVisibility(View.GONE);
            //通知充值成功
            PayResultEvent event = new PayResultEvent();
            event.money = payMoney;
            // Posted each time initViews runs with isSuccess true, so any subscriber on the
            // default bus gets the amount as the unparsed extra string.
            EventBus.getDefault().post(event);
        } else {
            payResultTitle.setHeaderTitle("充值失败");
            payResultIcon.setImageResource(R.drawable.pay_failed);
            payResultText.setText("充值失败");
            payResultContent.setText("你本次充值失败，请重新尝试");
            payResultBtn.setVisibility(View.GONE);
            payResultBtnFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        payResultTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onResultOk() {

    }

    @OnClick({R.id.pay_result_btn, R.id.pay_result_btn_fail})
    public void onViewClicked(View view) {
        // Both ids lead to finish(). The cases differ only in which button is visible for the
        // current outcome.
        switch (view.getId()) {
            case R.id.pay_result_btn:
                finish();
                break;
            case R.id.pay_result_btn_fail:
                finish();
                break;
        }
    }
}
