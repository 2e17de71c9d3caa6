/*
 * Drives the detail screen of order "4" through its pop-up menu to the work-order timeline, then
 * from the timeline's first row to the express tracking screen. Each hop reads the intent
 * Robolectric recorded as the detail or timeline screen's next started activity and checks its
 * target class. It then builds that screen from the intent with start, so the screens are chained
 * by hand rather than by the system.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.company.activity.LogisticsExpressActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.WorkOrderTrackActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: an insured order's menu opens its timeline; a shipment in it opens the tracking. */
public class OrderTrackTest extends OrderJobTestBase {

    @Test
    public void timelineThenShipmentTracking() throws Exception {
        OrderInfoActivity detail = openOrder("4");
        detail.findViewById(R.id.imageview_clance).performClick();
        // The menu lives in a PopupWindow, outside the activity's view tree, so its item is
        // reached through the application shadow's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.textview_logistics).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkOrderTrackActivity.class.getName(), next.getComponent().getClassName());

        WorkOrderTrackActivity track = start(WorkOrderTrackActivity.class, next);
        RecyclerView list = (RecyclerView) track.findViewById(R.id.recyclerview_list);
        // The timeline must list three entries for this order, with the shipment's courier and
        // number among the texts shown.
        assertEquals(3, list.getAdapter().getItemCount());
        View shipment = row(list, 0);
        String shown = texts(track);
        assertTrue(shown, shown.contains("商户：商户寄出配件：门封圈") && shown.contains("顺丰速运：SF1000000001"));
        shipment.findViewById(R.id.textview_logistics).performClick();
        // The shipment row's own logistics link, not the menu item of the same id, is what starts
        // LogisticsExpressActivity.
        Intent express = shadowOf(track).getNextStartedActivity();
        assertEquals(LogisticsExpressActivity.class.getName(), express.getComponent().getClassName());

        LogisticsExpressActivity traces = start(LogisticsExpressActivity.class, express);
        // The trace list's first row is requested before texts reads the screen; the returned view
        // is not kept.
        row((RecyclerView) traces.findViewById(R.id.recyclerview_list), 0);
        shown = texts(traces);
        assertTrue(shown, shown.contains("快件已签收") && shown.contains("快件已从广州发出"));
    }
}
