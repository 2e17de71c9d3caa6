/*
 * Opens OrderMessageActivity after the splash route and checks its list, the stored read marker
 * and the empty and failure paths. For MERCHANT the list loads after setup, so the test waits for
 * a known status text before reading anything. The newest message's id, 3, is stored as the order
 * header id, the marker MessageCenterTest's dot test depends on. NEW_MERCHANT has no order
 * messages, so the empty view replaces the swipe layout, and a refresh after the server stops
 * gives the connection-error toast.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.OrderMessageActivity;
import cn.fennoto.company.application.GApplication;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: the order messages, newest first; the newest is remembered as read; a row opens its order. */
public class OrderMessagesTest extends JobTestBase {

    @Test
    public void listMarksTheNewestReadAndOpensAnOrder() throws Exception {
        signIn(MERCHANT);
        routeFromSplash(new Intent());
        final OrderMessageActivity screen = Robolectric.buildActivity(OrderMessageActivity.class).setup().get();
        waitUntil(() -> texts(screen).contains("待确认"));
        String shown = texts(screen);
        assertTrue(shown, shown.contains("配件申请") && shown.contains("追加费用"));
        // Loading the list stores the newest message's id as read.
        assertEquals("3", GApplication.getInstance().getDataStore().getOrderHeaderId());

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        // Row 1 belongs to order 3, so its click starts the detail with order_id "3".
        list.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("order_id"));
    }

    @Test
    public void noMessagesShowsTheEmptyViewAndAFailedRefreshIsTold() throws Exception {
        signIn(NEW_MERCHANT);
        routeFromSplash(new Intent());
        OrderMessageActivity screen = Robolectric.buildActivity(OrderMessageActivity.class).setup().get();
        settle();
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) screen.findViewById(R.id.swipeToLoadLayout);
        // The empty view is shown and the swipe layout hidden when the list comes back empty.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_null).getVisibility());
        assertEquals(View.GONE, swipe.getVisibility());

        StubServer.stop();
        // The hidden layout cannot be pulled, so the refresh is started by setting it refreshing
        // directly.
        swipe.setRefreshing(true);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务连接异常", ShadowToast.getTextOfLatestToast());
    }
}
