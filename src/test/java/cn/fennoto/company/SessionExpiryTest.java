/*
 * Signs a merchant in and swaps its token for one the server rejects. It then opens the main
 * screen and waits until that screen routes to LoginActivity, and checks the expiry toast and that
 * the stored session is cleared.
 */
package cn.fennoto.company;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.storage.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: a token the server no longer knows gets 401; the app drops the session and returns to login. */
public class SessionExpiryTest extends AccountJobTest {

    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        signInFetched(MERCHANT);
        final AppPreferences prefs = GApplication.getInstance().getDataStore();
        // The stored token is swapped after signing in, so main starts with a session the server
        // no longer knows.
        prefs.setAccessToken("expired");

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Intent[] login = new Intent[1];
        waitUntil(() -> {
            // Main may start other screens before the login one, so each poll drains the queued
            // intents until one for LoginActivity turns up.
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && login[0] == null;
                 next = shadowOf(main).getNextStartedActivity()) {
                if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) login[0] = next;
            }
            return login[0] != null;
        });
        assertTrue(ShadowToast.showedToast("登陆过期请重新登陆"));
        // Dropping the session stores the empty string as the token and clears the in-app flag.
        assertEquals("", prefs.getAccessToken());
        assertFalse(prefs.isInApp());
        assertTrue(main.isFinishing());
    }
}
