/*
 * Signs a merchant in, routes through the splash, opens the system messages and waits for the
 * notice titled 系统升级. It then checks that the newest id is stored, that only the notice row shows
 * linearlayout_init, and that only the notice opens WebViewActivity with its page url.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.SystemMessageActivity;
import cn.fennoto.company.activity.WebViewActivity;
import cn.fennoto.company.application.GApplication;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J28: the system messages; the newest is remembered as read; a notice with a page opens it. */
public class SystemMessagesTest extends JobTestBase {

    @Test
    public void aNoticeOpensItsPageAndAPlainOneNothing() throws Exception {
        signIn(MERCHANT);
        routeFromSplash(new Intent());
        final SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitUntil(() -> texts(screen).contains("系统升级"));
        // Once the list loads, the id of the newest message, 2, is stored as read.
        assertEquals("2", GApplication.getInstance().getDataStore().getOrderSysId());

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        View notice = list.getChildAt(0), plain = list.getChildAt(1);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.linearlayout_init).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.linearlayout_init).getVisibility());

        plain.performClick();
        // Clicking a plain message starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        notice.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The url is the stub server's base url with the notice's page path appended.
        assertEquals(StubServer.baseUrl() + "pages/notice1.html", next.getStringExtra("url"));
    }
}
