/*
 * Drives an order cancellation through the detail screen against the stub server, then checks both
 * the screens and the server's stored order. The first test reaches the cancel form from the
 * detail screen's popup menu for order "5", submits with no reason and then with one, and hands
 * the form's result back to the detail screen. The second test opens the form straight for order
 * "3" and expects the server to refuse it.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.company.activity.OrderCancelActivity;
import cn.fennoto.company.activity.OrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: an order not yet in service is cancelled with a reason; the money held for it comes back. */
public class CancelOrderTest extends OrderJobTestBase {

    @Test
    public void cancelAnOrderWaitingForAWorker() throws Exception {
        OrderInfoActivity detail = openOrder("5");
        detail.findViewById(R.id.imageview_clance).performClick();
        // The menu is a PopupWindow with its own window, so it is found through the application
        // shadow and not among the detail screen's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.textview_cancel).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderCancelActivity.class.getName(), next.getComponent().getClassName());

        OrderCancelActivity cancel = start(OrderCancelActivity.class, next);
        cancel.findViewById(R.id.button_submit).performClick();
        // This is read without settle, so the empty reason is refused by the form itself before
        // any request goes out.
        assertEquals("请输入取消理由", toast());
        ((EditText) cancel.findViewById(R.id.edittext_content)).setText("客户改期");
        cancel.findViewById(R.id.button_submit).performClick();
        settle();
        assertEquals("99", str(serverOrder("5"), "state"));
        assertEquals("客户改期", str(serverOrder("5"), "cancel_reason"));
        assertEquals("4280.00", str(serverMerchant(MERCHANT), "available"));
        assertEquals("取消成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());

        // Robolectric never delivers activity results by itself, so the detail screen is given the
        // OK result under the same intent it used to start the form.
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, null);
        settle();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.swipe_target);
        row(list, list.getAdapter().getItemCount() - 2);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("已取消") && shown.contains("客户改期"));
        assertFalse(detail.findViewById(R.id.imageview_clance).isShown());
    }

    @Test
    public void anOrderInServiceCannotBeCancelled() throws Exception {
        OrderInfoActivity detail = openOrder("3");
        assertFalse(detail.findViewById(R.id.imageview_clance).isShown());
        // The form is started with an intent built here because the detail screen hides its cancel
        // icon for this order, so only the server's refusal is left to test.
        OrderCancelActivity cancel = start(OrderCancelActivity.class, new Intent().putExtra("orderId", "3"));
        ((EditText) cancel.findViewById(R.id.edittext_content)).setText("不修了");
        cancel.findViewById(R.id.button_submit).performClick();
        settle();
        assertEquals("当前订单状态不能取消", toast());
        assertEquals("40", str(serverOrder("3"), "state"));
        // On a refusal the form stays open.
        assertTrue(!cancel.isFinishing());
    }
}
