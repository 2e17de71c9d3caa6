/*
 * Delivers a push payload to GTPushIntentService as a started service and checks the notification
 * it posts, whose tap intent targets SplashActivity. The test routes that intent through the
 * splash, which registers the push service. It then delivers that registration to the service so a
 * client id gets stored. Finally it builds MainActivity from the splash's forward and checks that
 * main opens the order named in the payload.
 */
package cn.fennoto.company;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.SplashActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.service.GTPushIntentService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J29: a push message becomes a notification; tapping it opens its screen through the splash and main. */
public class PushMessageTest extends JobTestBase {

    private static void deliver(Intent intent) {
        // Runs the service's create and one start command with the given intent, so the delivery
        // is handled within this call.
        Robolectric.buildService(GTPushIntentService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void clientIdIsKeptAndATappedOrderMessageOpensTheOrder() throws Exception {
        signIn(MERCHANT);
        Context app = RuntimeEnvironment.getApplication();
        deliver(new Intent().putExtra("payload",
                "{\"push_type\":\"9\",\"order_id\":\"2\",\"title\":\"待确认\",\"content\":\"订单已完成服务，请确认。\"}"));
        // The notification posted for this payload is the first one, its title taken from the
        // payload's title field.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("待确认", shadowOf(shown).getContentTitle());
        // The pending intent's saved intent is what a tap on the notification would start.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // No client id is stored before the splash has run.
        assertNull(GApplication.getInstance().getDataStore().getClientId());
        Intent toMain = routeFromSplash(tap);
        // The splash registered the push intent service, which the push SDK hands the client id;
        // this fails when GTPushIntentService.onReceiveClientId stops storing it (sent as device_id).
        Intent registered;
        // Started services are read one by one until the push intent service's registration turns
        // up, skipping any others the splash started.
        do {
            registered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!GTPushIntentService.class.getName().equals(registered.getComponent().getClassName()));
        deliver(registered);
        assertNotNull(GApplication.getInstance().getDataStore().getClientId());

        // Main, built from the splash's forward intent, must start OrderInfoActivity with the
        // payload's order id under order_id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("order_id"));
    }
}
