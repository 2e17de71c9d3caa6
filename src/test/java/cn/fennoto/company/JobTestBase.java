package cn.fennoto.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import cn.fennoto.company.activity.SplashActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.storage.AppPreferences;
import rx.Observer;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: one stub server per Robolectric sandbox, restarted on the same port with
 * a fresh copy of its seed data before each test, the app pointed at it by api.base.url; helpers
 * to sign a merchant in and to let the main looper run until the app's requests have answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class JobTestBase {
    /** The seed's plain merchant, its dealer, and the merchant whose info form is still empty. */
    protected static final String MERCHANT = "13800000001", DEALER = "13800000003", NEW_MERCHANT = "13800000002";
    protected static final String PASSWORD = "123456";
    private static int port;

    @Before
    public void startServer() throws Exception {
        port = StubServer.start(port);
        System.setProperty("api.base.url", StubServer.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** AppPreferences keeps the first context for the process: the next test's app gets a new one. */
    @After
    public void forgetPreferences() throws Exception {
        Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Stores a token of the merchant with this mobile, as a login does, and marks the app in use. */
    protected GApplication signIn(String mobile) {
        GApplication app = GApplication.getInstance();
        app.getDataStore().setAccessToken(StubServer.tokenFor(mobile));
        app.getDataStore().setInApp(true);
        app.getDataStore().setWelcomeShown(true);
        return app;
    }

    /** Signs in and holds the merchant as the splash leaves it, fetched from the server (GET show/merchant). */
    protected GApplication signInFetched(String mobile) throws Exception {
        final GApplication app = signIn(mobile);
        app.loginInfo = null;
        ApiClient.getInstance().getCurrentUser(new Observer<ApiLogin>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(ApiLogin user) { app.loginInfo = user; }
        });
        waitUntil(() -> app.loginInfo != null);
        return app;
    }

    /** Starts the splash with this intent (null: as the launcher starts it); returns the intent of the screen it routes to. */
    protected Intent routeFromSplash(Intent start) throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        assertTrue(splash.isFinishing());
        return next[0];
    }

    /** Runs the main looper, giving the network threads time, until the condition holds (10 s at most). */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Lets the app's pending requests answer: the main looper runs for a short while. */
    protected void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All visible texts under the activity's window, joined by new lines. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    protected static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
