/*
 * Reaches MessageCenterActivity as a user does: sign in, route from the splash to MainActivity,
 * click the home message button and build the center from the captured for-result intent. The list
 * rows run order-message header, system header, then chats with workers, and tests click rows by
 * child index and read which screen each starts. The dot test opens OrderMessageActivity so the
 * newest order message is stored as read, then resumes the center to see its header dot go. Other
 * tests change seed rows before opening or stop the server before a resume reloads.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.MessageCenterActivity;
import cn.fennoto.company.activity.OrderMessageActivity;
import cn.fennoto.company.activity.SystemMessageActivity;
import cn.fennoto.company.fragment.HomeFragment;
import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.event.OrderChatInfo;
import cn.leancloud.chatkit.utils.LCIMConstants;
import stubserver.PublishRows;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26: the message center, opened from home: the two message headers and the chats with workers. */
public class MessageCenterTest extends JobTestBase {
    /**
     * Kept so the activity that started the center stays referenced for the whole test.
     */
    private MainActivity main;

    private ActivityController<MessageCenterActivity> openFromHome() throws Exception {
        signIn(MERCHANT);
        main = Robolectric.buildActivity(MainActivity.class, routeFromSplash(new Intent())).setup().get();
        settle();
        main.findViewById(R.id.textview_message).performClick();
        // The for-result form keeps the request code, which the next check compares to
        // HomeFragment's constant.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MessageCenterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(HomeFragment.REQUEST_MESSAGE_CENTER, started.requestCode);
        final ActivityController<MessageCenterActivity> controller =
                Robolectric.buildActivity(MessageCenterActivity.class, started.intent).setup();
        // The rows arrive from network requests after setup; three children means both headers and
        // at least one chat are bound.
        waitUntil(() -> list(controller.get()).getChildCount() >= 3);
        return controller;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview_list);
    }

    /**
     * Each call pops the next started intent, so calls must follow the clicks one for one.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void headersAndChatsOpenTheirScreens() throws Exception {
        MessageCenterActivity center = openFromHome().get();
        String shown = texts(center);
        // The shown text is the assertion message, so a failure prints what the screen actually
        // held.
        assertTrue(shown, shown.contains("配件申请") && shown.contains("平台公告") && shown.contains("刘师傅"));

        list(center).getChildAt(0).performClick();
        assertEquals(OrderMessageActivity.class.getName(), nextStarted(center));
        list(center).getChildAt(1).performClick();
        assertEquals(SystemMessageActivity.class.getName(), nextStarted(center));
        list(center).getChildAt(2).performClick();
        Intent chat = shadowOf(center).getNextStartedActivity();
        assertEquals(LCIMConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the conversation id under the chat kit's key and an
        // OrderChatInfo naming the worker.
        assertEquals("conv-10", chat.getStringExtra(LCIMConstants.CONVERSATION_ID));
        assertEquals("刘师傅", ((OrderChatInfo) chat.getSerializableExtra("orderInfo")).getWorkerName());
    }

    /** The red dots of the headers go once the newest message of each list has been seen there. */
    @Test
    public void readingOrderMessagesClearsTheirDots() throws Exception {
        ActivityController<MessageCenterActivity> controller = openFromHome();
        assertEquals(View.VISIBLE, dot(controller.get(), 0));
        assertEquals(View.VISIBLE, dot(controller.get(), 1));

        final OrderMessageActivity orders = Robolectric.buildActivity(OrderMessageActivity.class).setup().get();
        waitUntil(() -> texts(orders).contains("配件申请"));
        // Pausing and resuming makes the center reload and recheck both headers; only the order
        // header's dot goes, since no system message was read.
        controller.pause().resume();
        settle();
        assertEquals(View.GONE, dot(controller.get(), 0));
        assertEquals(View.VISIBLE, dot(controller.get(), 1));
    }

    /**
     * Reads the visibility of the red dot inside the header row at this child index.
     */
    private static int dot(Activity center, int row) {
        return list(center).getChildAt(row).findViewById(R.id.message_center_red_light).getVisibility();
    }

    @Test
    public void withoutOrderMessagesTheChatsFollowTheSystemHeader() throws Exception {
        // Setting merchant_id to "2" on order messages 1 to 3 takes them away from the signed-in
        // merchant, so the order header row drops and the first chat moves up to index 1.
        for (String id : new String[]{"1", "2", "3"}) PublishRows.row("order_msgs", id).addProperty("merchant_id", "2");
        MessageCenterActivity center = openFromHome().get();
        list(center).getChildAt(1).performClick();
        assertEquals("conv-10", shadowOf(center).getNextStartedActivity().getStringExtra(LCIMConstants.CONVERSATION_ID));
    }

    @Test
    public void aFailedLoadIsToldToTheUser() throws Exception {
        ActivityController<MessageCenterActivity> controller = openFromHome();
        // The server is stopped only after the first load, so the failure comes from the reload
        // that resume starts.
        StubServer.stop();
        controller.pause().resume();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务连接异常", ShadowToast.getTextOfLatestToast());
    }
}
