/*
 * Checks the home dashboard of the merchant's main screen against the stub server's seed. count
 * reads a grid cell's badge, and tapping a cell switches to the work bench on a matching tab. The
 * message dot must clear once the message center's result comes back. A low balance, set on the
 * server's merchant row before the screen opens, must raise one recharge alert that opens the
 * recharge screen and does not come back when the home data is refreshed.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.MessageCenterActivity;
import cn.fennoto.company.activity.OrderMessageActivity;
import cn.fennoto.company.activity.RechargeActivity;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.fragment.HomeFragment;
import cn.fennoto.company.fragment.WorkBenchFragment;
import cn.fennoto.company.fragment.WorkBenchTobeSureFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the home dashboard: counts, message dot, recharge alert, publish and message buttons. */
public class HomeTest extends MainScreenTestBase {

    /**
     * Returns "" when the cell's badge frame is hidden, so a hidden badge reads as no count
     * instead of the stale number in its text view.
     */
    private static String count(GridView grid, int cell) {
        View item = grid.getChildAt(cell);
        if (item.findViewById(R.id.framelayout_num).getVisibility() != View.VISIBLE) return "";
        return ((TextView) item.findViewById(R.id.textview_num)).getText().toString();
    }

    @Test
    public void dashboardCountsOpenTheirWorkBenchTab() throws Exception {
        MainActivity main = openMain(MERCHANT);
        GridView grid = (GridView) main.findViewById(R.id.gridview_order);
        assertEquals("1", count(grid, 0));   // 待确认工单
        assertEquals("11", count(grid, 1));  // 全部工单
        assertEquals("1", count(grid, 2));   // 待追加费用
        assertEquals("1", count(grid, 3));   // 待发送配件
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageview_message_light).getVisibility());

        // The first cell, to-be-confirmed orders, must show the work bench fragment with tab 1
        // selected and a list of one order.
        grid.getChildAt(0).performClick();
        settle();
        assertFalse(fragment(main, WorkBenchFragment.class).isHidden());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.workbench_tab);
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView list = (RecyclerView) fragment(main, WorkBenchTobeSureFragment.class).getView().findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row joins the customer's name and phone with four spaces.
        assertEquals("林女士    13700000002", ((TextView) list.getChildAt(0).findViewById(R.id.work_user)).getText().toString());
    }

    @Test
    public void readMessagesClearTheDotOnReturn() throws Exception {
        MainActivity main = openMain(MERCHANT);
        main.findViewById(R.id.textview_message).performClick();
        Intent center = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), center.getComponent().getClassName());
        // The order message screen is built on its own and settled, so its requests answer before
        // the main screen gets its result back.
        Robolectric.buildActivity(OrderMessageActivity.class).setup();
        settle();
        // The result is RESULT_CANCELED, so the dot clears on return whatever result code comes
        // back.
        shadowOf(main).receiveResult(center, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.imageview_message_light).getVisibility());
    }

    @Test
    public void lowBalanceAlertsOnceAndOffersARecharge() throws Exception {
        // The balance is lowered on the server's first merchant row before the main screen loads,
        // so the home data it fetches triggers the alert.
        serverRow("merchants", 0).addProperty("available", "100.00");
        MainActivity main = openMain(MERCHANT);
        DialogFragment alert = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        assertTrue(((TextView) alert.getView().findViewById(R.id.textview_content)).getText().toString().contains("200"));
        alert.getView().findViewById(R.id.button_positive).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settle();

        // A second refresh must not raise the alert again, and no dialog is found under its tag.
        fragment(main, HomeFragment.class).refreshData();
        settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG));
    }
}
