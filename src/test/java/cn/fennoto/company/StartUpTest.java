package cn.fennoto.company;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.AuditActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.SplashActivity;
import cn.fennoto.company.activity.UserInfoActivity;
import cn.fennoto.company.activity.WelcomeActivity;
import cn.fennoto.company.application.GApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the splash routes by login state and by the merchant the server returns. */
public class StartUpTest extends JobTestBase {

    private Intent routeFromSplash() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void signedInMerchantGoesToMainWithTheFetchedMerchant() throws Exception {
        signIn(MERCHANT);
        Intent next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("示例家电商行", GApplication.getInstance().loginInfo.getName());
    }

    @Test
    public void merchantWithoutInfoGoesToTheInfoForm() throws Exception {
        signIn(NEW_MERCHANT);
        assertEquals(UserInfoActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        assertTrue(GApplication.getInstance().loginRequired);
    }

    @Test
    public void notSignedInGoesToTheGuideAndForgetsTheToken() throws Exception {
        assertEquals(WelcomeActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        assertEquals("", GApplication.getInstance().getDataStore().getAccessToken());
    }
}
