/*
 * Lets the user enter an amount and pay it by WeChat or Alipay through a RechargePresenter.
 * Submitting reads the checked radio button, formats the amount to two decimals, keeps it in the
 * static money field and passes type and amount to the presenter. The presenter's answer comes
 * back as showRecharge, which sends a WeChat pay request through wxApi, or showPayUrl, which runs
 * the Alipay task on a worker thread. The Alipay result travels back through payHandler, which
 * builds a PayResultActivity intent carrying type, amount and a success flag.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fennoto.company.R;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.RechargePresenter;
import cn.fennoto.company.view.RechargeView;
import cn.fennoto.company.entity.PayResult;
import cn.fennoto.company.entity.RechargeData;
import cn.fennoto.company.utils.PriceInputFilter;
import cn.fennoto.company.widget.GTitleBar;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 充值
 */
public class RechargeActivity extends BaseMvpActivity implements RadioGroup.OnCheckedChangeListener
        , RechargeView {

    /**
     * Tag by which payHandler recognises the Alipay result posted from the worker thread.
     */
    private static final int PAY_RESULT_WHAT = 1;
    @BindView(R.id.pay_title)
    GTitleBar payTitle;
    @BindView(R.id.pay_money_et)
    EditText payMoneyEt;
    @BindView(R.id.pay_submit_btn)
    Button paySubmitBtn;
    @BindView(R.id.radio_btn_wx)
    RadioButton radioBtnWx;
    @BindView(R.id.radio_btn_ali)
    RadioButton radioBtnAli;
    @BindView(R.id.pay_wx_layout)
    RadioGroup payWxLayout;
    /**
     * 1 for WeChat and 2 for Alipay, set by onCheckedChanged as the radio selection changes.
     */
    private int payType = 1;
    /**
     * Static so the amount from the last submit is still at hand when payHandler fills the result
     * intent.
     */
    public static String money;

    IWXAPI wxApi;


    @Override
    protected void initLayout () {

        setContentView (R.layout.activity_pay);
        // Registering here, at layout time, makes wxApi ready before showRecharge can send a
        // request.
        initWxApi ();

    }

    @Override
    public void initListeners () {

        payTitle.setOnLeftClickListener (this);
        payWxLayout.setOnCheckedChangeListener (this);

    }

    @Override
    public void initViews () {

        payMoneyEt.setFilters (new InputFilter[]{new PriceInputFilter ()});
    }

    @Override
    public void onResultOk () {

    }

    private void initWxApi () {
        wxApi = WXAPIFactory.createWXAPI (this, null);
        wxApi.registerApp ("YOUR_WECHAT_APP_ID");
    }

    @Override
    public boolean isSwipeBackEnabled () {
        return true;
    }

    @Override
    public void showRecharge (RechargeData model) {
        // Fills a WeChat pay request from the server's prepay data; "Sign=WXPay" is the fixed
        // package value the WeChat SDK uses for app payments.
        PayReq req = new PayReq ();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = model.prepay_id;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = model.nonce_str;
        req.timeStamp = model.time_start;
        req.sign = model.sign;
        req.extData = "app data";
        wxApi.sendReq (req);
    }

    @Override
    public void showPayUrl (final String payUrl) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map back through payHandler.
        Runnable payRunnable = new Runnable () {
            @Override
            public void run () {
                PayTask alipay = new PayTask (RechargeActivity.this);
                Map<String, String> result = alipay.payV2 (payUrl, true);

                Message msg = new Message ();
                msg.what = PAY_RESULT_WHAT;
                msg.obj = result;
                payHandler.sendMessage (msg);

            }
        };

        Thread payThread = new Thread (payRunnable);
        payThread.start ();
    }

    /**
     * Created in a field initialiser, so it is bound to the looper of the thread that constructs
     * the activity, and handleMessage runs there rather than on the payment thread.
     */
    private Handler payHandler = new Handler () {
        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case PAY_RESULT_WHAT:
                    PayResult payResult = new PayResult ((Map<String, String>) msg.obj);
                    Intent payResultIntent = new Intent (application, PayResultActivity.class);
                    String resultInfo = payResult.getResult ();
                    String resultStatus = payResult.getResultStatus ();
                    payResultIntent.putExtra ("type", "alipay");
                    payResultIntent.putExtra ("money", money);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals (resultStatus, "9000")) {
                        payResultIntent.putExtra ("isSuccess", true);
                    } else {
                        payResultIntent.putExtra ("isSuccess", false);
                    }
                    // The result screen is opened, and this one closed, only when preferences
                    // report the app as in use; otherwise the result is dropped.
                    if (AppPreferences.getInstance (context).isInApp ()) {
                        startActivity (payResultIntent);
                        finish ();
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.pay_submit_btn)
    public void onViewClicked (View view) {
        switch (view.getId ()) {
            case R.id.pay_submit_btn:
                // The radio buttons are read directly; if neither is checked, nothing is
                // submitted.
                if (radioBtnWx.isChecked ()) {

                    submitRecharge ("wechat");
                } else if (radioBtnAli.isChecked ()) {
                    submitRecharge ("alipay");
                }
                break;
        }
    }

    private void submitRecharge (String type) {
        money = payMoneyEt.getText ().toString ();
        // An empty amount only shows a prompt; otherwise the text is parsed and reformatted, e.g.
        // "12.5" becomes "12.50" and "3" becomes "3.00", and that string is both kept in money and
        // sent.
        if (money.length () > 0) {
            double aDouble = Double.valueOf (money);
            DecimalFormat df = new DecimalFormat ("######0.00");
            money = df.format (aDouble);

            ((RechargePresenter) presenter).pay (type, money);
        } else {
            showMessage ("请输入金额");
        }

    }


    public RechargePresenter initContent () {
        return new RechargePresenter (this, this);
    }

    @Override
    public void onCheckedChanged (RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.radio_btn_wx:
                payType = 1;
                break;
            case R.id.radio_btn_ali:
                payType = 2;
                break;
        }

    }

    @Override
    public BasePresenter initBinding () {
        return initContent ();
    }
}
