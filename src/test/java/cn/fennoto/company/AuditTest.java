/*
 * Two Robolectric tests of AuditActivity. The first sends a new merchant's form through ApiClient,
 * empties the token and logs in through LoginActivity. It then checks that the login routes to the
 * audit screen, what that screen shows, and that confirm finishes it, empties the token, ends
 * isInApp and opens LoginActivity. The second opens the screen with stateNo set, checks the
 * refusal text, and checks that confirm opens UserInfoActivity and that a RESULT_OK answer closes
 * the screen. Asynchronous server calls are awaited with waitUntil.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import cn.fennoto.company.activity.AuditActivity;
import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.activity.UserInfoActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.net.api2.ApiClient;
import rx.Observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: a merchant whose form waits for the audit sees its state; leaving logs out. */
public class AuditTest extends AccountJobTest {

    @Test
    public void merchantInAuditIsShownTheStateAndLoggedOut() throws Exception {
        // The new merchant's form has been sent (as J6 does), so its account waits for the audit.
        signIn(NEW_MERCHANT);
        // A one-element array lets the anonymous Observer set a flag that the waitUntil lambda can
        // read, since captured locals must be effectively final.
        final boolean[] sent = new boolean[1];
        Map<String, String> form = new HashMap<>();
        form.put("name", "新星电器");
        ApiClient.getInstance().setMerchantInfo(form, new Observer<ApiLogin>() {
            public void onCompleted() { }
            public void onError(Throwable e) { throw new AssertionError(e); }
            public void onNext(ApiLogin login) { sent[0] = true; }
        });
        waitUntil(() -> sent[0]);
        // The token is emptied before the login, so the token held afterwards comes from that
        // login; the final empty check then shows that confirm cleared it.
        GApplication.getInstance().getDataStore().setAccessToken("");

        Intent next = logIn(NEW_MERCHANT, PASSWORD);
        assertEquals(AuditActivity.class.getName(), next.getComponent().getClassName());
        AuditActivity audit = Robolectric.buildActivity(AuditActivity.class, next).setup().get();
        String shown = texts(audit);
        // Passing shown as the message prints the screen's text when the check fails.
        assertTrue(shown, shown.contains("审核中") && shown.contains("如有疑问请咨询：400-800-1234"));

        audit.findViewById(R.id.button_confirm).performClick();
        assertTrue(audit.isFinishing());
        assertEquals("", GApplication.getInstance().getDataStore().getAccessToken());
        assertFalse(GApplication.getInstance().getDataStore().isInApp());
        assertEquals(LoginActivity.class.getName(), shadowOf(audit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedAuditSendsTheFormAgain() throws Exception {
        signInFetched(NEW_MERCHANT);
        // stateNo set to true opens the screen in its refused state without going through the
        // login.
        AuditActivity audit = Robolectric.buildActivity(AuditActivity.class,
                new Intent().putExtra("stateNo", true)).setup().get();
        String shown = texts(audit);
        assertTrue(shown, shown.contains("审核失败") && shown.contains("重新提交"));

        audit.findViewById(R.id.button_confirm).performClick();
        Intent form = shadowOf(audit).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), form.getComponent().getClassName());
        // The audit screen stays open while the form is filled in again and waits for the form's
        // result.
        assertFalse(audit.isFinishing());
        // The form answers RESULT_OK once it is sent again: the audit screen closes.
        shadowOf(audit).receiveResult(form, Activity.RESULT_OK, null);
        assertTrue(audit.isFinishing());
    }
}
