/*
 * Lets the merchant pick a fee mode, "merchant" (manual) or "system" (hosted), and saves it to the
 * server and then to the local login info. initViews preselects a radio button from the stored
 * mode, and the radio group's listener keeps paymentMode in step with the choice. The save button
 * sends the mode through ApiClient. Only after the request reaches onNext does initBinding write
 * the mode locally and close the screen. An empty or null mode blocks saving with a prompt.
 */
package cn.fennoto.company.activity;

import android.support.annotation.IdRes;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/***
 * 费用模式
 */
public class PaymentPatternActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_save)
    TextView textviewSave;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;
    @BindView(R.id.radio_btn_rengong)
    RadioButton radioBtnRengong;
    @BindView(R.id.radio_btn_tuoguan)
    RadioButton radioBtnTuoguan;
    @BindView(R.id.radiogroup_layout)
    RadioGroup radiogroupLayout;
    @BindView(R.id.textview_pattern_content)
    TextView textviewPatternContent;

    /**
     * Holds the mode that will be saved; it starts as the stored value and changes only through
     * the radio group listener.
     */
    String paymentMode;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_payment_pattern);
    }

    @Override
    public void initViews() {
        // "merchant" 为人工模式，"system" 为托管模式
        paymentMode = application.loginInfo.getModeStatus();
        // A stored value other than these two leaves both buttons unchecked while paymentMode
        // keeps it, so saving without a tap resends that value.
        if (TextUtils.equals("merchant", paymentMode)) {
            radioBtnRengong.setChecked(true);
        } else if (TextUtils.equals("system", paymentMode)) {
            radioBtnTuoguan.setChecked(true);
        }
        showPatternTip(paymentMode);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        textviewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(paymentMode)) {
                    initContent();
                } else {
                    showMessage("请选择费用模式");
                }
            }
        });
        radiogroupLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // Both checks run on each change, and an id matching neither button leaves
                // paymentMode unchanged.
                if (radioBtnRengong.getId() == id) {
                    paymentMode = "merchant";
                }
                if (radioBtnTuoguan.getId() == id) {
                    paymentMode = "system";
                }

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


    /**
     * Html.fromHtml renders the <br/> breaks and the coloured emphasis; the embedded newline
     * characters count only as HTML whitespace.
     */
    public void showPatternTip(String value) {
        textviewPatternContent.setText(Html.fromHtml(
                "提示：<br/><br/>" +
                        "1 在人工模式下，师傅向商家提交费用申请，商家需要<font color='#06B88A'>逐笔审核</font>后，费用才会计入工单的总费用中。\n" +
                        "<br/><br/>" +
                        "2 在托管模式下，师傅申请费用后，系统<font color='#06B88A'>自动冻结</font>商家资金。商家无须逐笔确认。师傅提交完成后，商家核实费用，如果有异议，可以向星桥客服反馈，星桥客服介入处理。\n" +
                        "<br/><br/>" +
                        "3 无论人工模式或托管模式，工单都需要经过商家最终确认，费用才会支付给师傅。但3天内未确认或提出异议，费用将自动结算给师傅。\n" +
                        "<br/><br/>" +
                        "4 当提示余额不足时，请及时充值。"
        ));

    }


    /**
     * 保存费用模式
     */
    public void initBinding() {
        // Reached only from the success path of initContent, so the local login info changes only
        // after the server accepted the mode.
        application.loginInfo.setModeStatus(paymentMode);
        showMessageToast("保存成功");
        finish();

    }

    /**
     * 提交费用模式
     */
    public void initContent() {
        Map<String, String> params = new HashMap<>();
        params.put("mode_status", paymentMode);
        // The IsOk content is not inspected, and any onNext counts as success. onError instead
        // shows the error's localized message and keeps the screen open so the user can retry.
        ApiClient.getInstance().updateModeStatus(params, new Observer<IsOk>() {
            @Override
            public void onNext(IsOk response) {
                handleResult(response);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            public void handleResult(IsOk response) {
                hideLoading();
                initBinding();
            }
        });
    }

}
