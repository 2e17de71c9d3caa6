/*
 * Drives the recharge screen and checks what follows each pay choice: the PayResultActivity it
 * starts, the recharge history fetched back from the server, and the failure or success screen.
 * submit fills the amount, picks a pay button inside pay_wx_layout and presses submit, and
 * rechargeHistory opens a fresh history list and returns its text after settle. The WeChat
 * response test needs no merchant. It builds a PayResp, sends it through the SDK channel and feeds
 * the resulting intent to WXPayEntryActivity.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.PayResultActivity;
import cn.fennoto.company.activity.RechargeActivity;
import cn.fennoto.company.activity.RechargesListActivity;
import cn.fennoto.company.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: a recharge by Alipay or WeChat, recorded by the server, and its result screen. */
public class RechargeTest extends JobTestBase {

    /**
     * Returns the activity so callers can check what it started and whether it is finishing;
     * submit is clicked only after the amount and pay choice are set, so both are in place when it
     * runs.
     */
    private RechargeActivity submit(String amount, int payButton) {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.pay_money_et)).setText(amount);
        recharge.findViewById(R.id.pay_wx_layout).findViewById(payButton).performClick();
        recharge.findViewById(R.id.pay_submit_btn).performClick();
        return recharge;
    }

    /**
     * Builds a new RechargesListActivity, so the returned text reflects the server's records after
     * the recharge rather than a list already on screen.
     */
    private String rechargeHistory() throws Exception {
        Activity history = Robolectric.buildActivity(RechargesListActivity.class).setup().get();
        settle();
        return texts(history);
    }

    @Test
    public void anAlipayRechargeIsRecordedAndItsResultShowsNotPaid() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        RechargeActivity recharge = submit("100", R.id.radio_btn_ali);
        // A one-element array lets the lambda below store the polled intent, since a lambda can
        // only capture effectively final locals.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in next[0]
        // for the assertions after the wait.
        waitUntil(() -> (next[0] = shadowOf(recharge).getNextStartedActivity()) != null);
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The default of true means a missing isSuccess extra fails this check just as an explicit
        // true would.
        assertFalse(next[0].getBooleanExtra("isSuccess", true));
        assertTrue(recharge.isFinishing());

        // The result screen is built from the very intent the recharge screen started, so it sees
        // the same extras.
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next[0]).setup().get();
        assertTrue(texts(result), texts(result).contains("充值失败"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result_btn_fail).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.pay_result_btn).getVisibility());
        // The typed amount 100 comes back from the server formatted with two decimals, as 100.00元.
        assertTrue(rechargeHistory().contains("100.00元"));
    }

    @Test
    public void aWechatRechargeIsRecordedAndWaitsForTheAbsentApp() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        RechargeActivity recharge = submit("50", R.id.radio_btn_wx);
        // After settle nothing has been started and the screen stays open, because the
        // radio_btn_wx path waits on the WeChat app, which is absent here.
        settle();
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertFalse(recharge.isFinishing());
        assertTrue(rechargeHistory().contains("50.00元"));
    }

    @Test
    public void aFailedWechatPayResponseShowsTheFailureScreen() throws Exception {
        PayResp resp = new PayResp();
        // ERR_USER_CANCEL makes this a failed response, which the entry screen must pass on as a
        // failure.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "cn.fennoto.company";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        // toBundle writes the response fields into the bundle the channel sends, and the token
        // pair is added alongside them.
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Sent as the WeChat app sends it: the SDK's channel adds the sender's package and checksum.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Overriding only getPackageName makes the channel record com.tencent.mm as the
            // sender, while the activity is still started through the real application.
            @Override public String getPackageName() { return "com.tencent.mm"; }
        }, args);
        // The channel starts WXPayEntryActivity from the application context, so the intent is
        // taken from the application's shadow rather than from an activity's.
        Intent response = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, response).setup().get();
        // The entry screen finishes at once and hands the result on to the result screen, tagged
        // with type wechat.
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals("wechat", next.getStringExtra("type"));
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        assertTrue(texts(result), texts(result).contains("充值失败"));
    }

    @Test
    public void anEmptyAmountIsRefusedAndAPaidResultShowsTheAmount() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        submit("", R.id.radio_btn_ali);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // The success screen is fed a hand-built intent because neither pay path yields a paid
        // result here; money is the already formatted text that the screen echoes back.
        Intent paid = new Intent().putExtra("type", "alipay").putExtra("money", "100.00").putExtra("isSuccess", true);
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, paid).setup().get();
        assertTrue(texts(result), texts(result).contains("您本次充值100.00元"));
        // On success pay_result_btn is shown, the reverse of the failure case above, where
        // pay_result_btn_fail shows and this button is gone.
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result_btn).getVisibility());
    }
}
