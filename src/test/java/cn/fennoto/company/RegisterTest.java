package cn.fennoto.company;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.RegisterActivity;
import cn.fennoto.company.activity.UserInfoActivity;
import cn.fennoto.company.application.GApplication;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: registering with an SMS code signs the new merchant in and opens the merchant-info form. */
public class RegisterTest extends AccountJobTest {
    private static final String MOBILE = "13900000009";

    @Test
    public void registerWithTheSmsCode() throws Exception {
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edittext_phonenum, MOBILE);
        sendCode(register);
        waitUntil(() -> StubServer.lastSmsCode() != null);
        String code = StubServer.lastSmsCode();
        type(register, R.id.edittext_password, "abc123");

        // Without the agreement ticked nothing is sent.
        type(register, R.id.edittext_code, code);
        register.findViewById(R.id.button_register).performClick();
        assertEquals("是否认同服务条款", ShadowToast.getTextOfLatestToast());

        // A wrong code is refused by the server.
        ((CheckBox) register.findViewById(R.id.checkbox_agreement)).setChecked(true);
        type(register, R.id.edittext_code, code.equals("111111") ? "222222" : "111111");
        register.findViewById(R.id.button_register).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());

        type(register, R.id.edittext_code, code);
        register.findViewById(R.id.button_register).performClick();
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(UserInfoActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertTrue(GApplication.getInstance().getDataStore().isInApp());
        // The new account is on the server, signed in with the stored token and able to log in.
        assertEquals("0", fetchMerchant().getState());
        assertEquals(UserInfoActivity.class.getName(), logIn(MOBILE, "abc123").getComponent().getClassName());
    }
}
