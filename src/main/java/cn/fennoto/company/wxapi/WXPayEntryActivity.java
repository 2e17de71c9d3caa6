package cn.fennoto.company.wxapi;

import android.content.Intent;

import cn.fennoto.company.activity.BaseActivity;
import cn.fennoto.company.activity.PayResultActivity;
import cn.fennoto.company.activity.RechargeActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay result: the WeChat app hands the pay response to this activity, the SDK reads it from
 * the intent, and a pay response opens PayResultActivity with the amount RechargeActivity
 * submitted, a success only for ERR_OK, then this screen closes.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    IWXAPI wxApi;

    @Override
    protected void initLayout() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onResultOk() {
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * A pay response opens the result screen, as the Alipay branch of RechargeActivity does.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("type", "wechat");
            intent.putExtra("money", RechargeActivity.money);
            intent.putExtra("isSuccess", resp.errCode == BaseResp.ErrCode.ERR_OK);
            startActivity(intent);
            finish();
        }
    }
}
