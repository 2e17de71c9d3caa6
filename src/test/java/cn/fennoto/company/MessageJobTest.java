package cn.fennoto.company;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

import cn.fennoto.company.activity.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/** Base of the message and push job tests: the app is started from its splash, as a user starts it. */
public abstract class MessageJobTest extends JobTestBase {

    /** Starts the splash with this intent and returns the intent of the screen it routes to. */
    protected Intent fromSplash(Intent start) throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }
}
