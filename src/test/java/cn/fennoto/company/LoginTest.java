/*
 * Drives the login screen against seeded accounts and checks where each login leads and what it
 * leaves stored. An approved merchant lands on MainActivity with the in-app flag set, its login
 * info loaded, a token the server accepts and loginRequired cleared. A new merchant is routed to
 * UserInfoActivity with loginRequired still set. The refusal test reuses one LoginActivity, so
 * each click's toast reflects the fields typed before it.
 */
package cn.fennoto.company;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.UserInfoActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.storage.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: logging in stores the session and routes by the merchant's state. */
public class LoginTest extends AccountJobTest {

    @Test
    public void approvedMerchantLogsInToTheMainScreen() throws Exception {
        Intent next = logIn(MERCHANT, PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The in-app flag lives in the app's preferences store, which is what a later launch
        // reads.
        AppPreferences prefs = GApplication.getInstance().getDataStore();
        assertTrue(prefs.isInApp());
        assertEquals("示例家电商行", GApplication.getInstance().loginInfo.getName());
        // The stored token is one the server accepts.
        assertEquals(MERCHANT, fetchMerchant().getMobile());
        // loginRequired is false only for the approved merchant; the new merchant keeps it true.
        assertFalse(GApplication.getInstance().loginRequired);
    }

    @Test
    public void newMerchantIsSentToTheInfoForm() throws Exception {
        Intent next = logIn(NEW_MERCHANT, PASSWORD);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(GApplication.getInstance().loginRequired);
    }

    @Test
    public void badInputAndWrongPasswordAreRefused() throws Exception {
        // setup() runs the activity through create and resume, so the button's click handler is
        // attached.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_login).performClick();
        // With both fields empty the phone check comes first, so its toast is the one shown.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edittext_phonenum, MERCHANT);
        // "12 3" is four characters, below the 6 to 20 range named in the toast that follows.
        type(login, R.id.edittext_password, "12 3");
        login.findViewById(R.id.button_login).performClick();
        // The expected text starts with a space and must match the app's toast exactly.
        assertEquals(" 密码长度为6-20位字符", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edittext_password, "654321");
        login.findViewById(R.id.button_login).performClick();
        // A wrong password is only known once the server answers, so the test polls for the toast
        // instead of reading it at once.
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(GApplication.getInstance().getDataStore().isInApp());
    }
}
