package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.PayResultActivity;
import cn.fennoto.company.activity.RechargeActivity;
import cn.fennoto.company.activity.RechargesListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: a recharge by Alipay or WeChat, recorded by the server, and its result screen. */
public class RechargeTest extends JobTestBase {

    private RechargeActivity submit(String amount, int payButton) {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.pay_money_et)).setText(amount);
        recharge.findViewById(R.id.pay_wx_layout).findViewById(payButton).performClick();
        recharge.findViewById(R.id.pay_submit_btn).performClick();
        return recharge;
    }

    private String rechargeHistory() throws Exception {
        Activity history = Robolectric.buildActivity(RechargesListActivity.class).setup().get();
        settle();
        return texts(history);
    }

    @Test
    public void anAlipayRechargeIsRecordedAndItsResultShowsNotPaid() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        RechargeActivity recharge = submit("100", R.id.radio_btn_ali);
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(recharge).getNextStartedActivity()) != null);
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(next[0].getBooleanExtra("isSuccess", true));
        assertTrue(recharge.isFinishing());

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next[0]).setup().get();
        assertTrue(texts(result), texts(result).contains("充值失败"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result_btn_fail).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.pay_result_btn).getVisibility());
        assertTrue(rechargeHistory().contains("100.00元"));
    }

    @Test
    public void aWechatRechargeIsRecordedAndWaitsForTheAbsentApp() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        RechargeActivity recharge = submit("50", R.id.radio_btn_wx);
        settle();
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertFalse(recharge.isFinishing());
        assertTrue(rechargeHistory().contains("50.00元"));
    }

    @Test
    public void anEmptyAmountIsRefusedAndAPaidResultShowsTheAmount() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        submit("", R.id.radio_btn_ali);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        Intent paid = new Intent().putExtra("type", "alipay").putExtra("money", "100.00").putExtra("isSuccess", true);
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, paid).setup().get();
        assertTrue(texts(result), texts(result).contains("您本次充值100.00元"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result_btn).getVisibility());
    }
}
