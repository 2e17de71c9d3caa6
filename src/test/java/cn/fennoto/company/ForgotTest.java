package cn.fennoto.company;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.ForgotActivity;
import cn.fennoto.company.activity.MainActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J5: a forgotten password is reset with an SMS code; the new one logs in. */
public class ForgotTest extends AccountJobTest {

    @Test
    public void resetThePasswordWithTheSmsCode() throws Exception {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        type(forgot, R.id.edittext_phonenum, MERCHANT);
        sendCode(forgot);
        waitUntil(() -> StubServer.lastSmsCode() != null);
        String code = StubServer.lastSmsCode();
        type(forgot, R.id.edittext_password, "newpass1");

        type(forgot, R.id.edittext_code, code.equals("111111") ? "222222" : "111111");
        forgot.findViewById(R.id.button_reset_submit).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.edittext_code, code);
        forgot.findViewById(R.id.button_reset_submit).performClick();
        waitUntil(forgot::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        assertEquals(MainActivity.class.getName(), logIn(MERCHANT, "newpass1").getComponent().getClassName());
    }

    /**
     * The server's refusal to send a code is shown; fails when the code request's error branch
     * (onError in model.AccountPresenter.sendSms) stops showing it.
     */
    @Test
    public void unknownPhoneGetsNoCode() throws Exception {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        type(forgot, R.id.edittext_phonenum, "13911112222");
        sendCode(forgot);
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
