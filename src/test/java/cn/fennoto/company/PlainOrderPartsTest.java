/*
 * Tests the part list of plain order "3" as the merchant sees it: confirming a worker's part
 * together with its shipment, rejecting it, and adding a new part. Each test first plants one
 * pending part in the stub server's order through openParts, then opens the order detail and its
 * part list, so all three start from the same single row at index 0. Outcomes are checked both on
 * screen and in the server's stored order. The results of child screens are fed back by hand with
 * receiveResult, in the order the app would receive them.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.fennoto.company.activity.ExpressInfoActivity;
import cn.fennoto.company.activity.OrderAddPartActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.OrderPartListActivity;
import cn.fennoto.company.activity.SelectExpressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: on a plain order the merchant confirms the worker's part with its shipment, or adds a part. */
public class PlainOrderPartsTest extends OrderJobTestBase {

    /**
     * Plants one part in the server copy of order "3", then opens its part list through the detail
     * screen's parts button.
     */
    private OrderPartListActivity openParts() throws Exception {
        JsonObject part = new JsonObject();
        part.addProperty("id", "3");
        part.addProperty("part_name", "温控器");
        part.addProperty("part_desc", "原厂温控器");
        // The merchant-sent label and pending status that the first test expects on the row come
        // from these part_from and state values.
        part.addProperty("part_from", "0");
        part.addProperty("state", "0");
        part.addProperty("created_at", "2026-12-07 10:00:00");
        // Gson's add replaces any existing parts array with an empty one, so the order holds
        // exactly this one part before the screens open.
        serverOrder("3").add("parts", new com.google.gson.JsonArray());
        serverOrder("3").getAsJsonArray("parts").add(part);
        OrderInfoActivity detail = openOrder("3");
        detail.findViewById(R.id.button_parts_list).performClick();
        return start(OrderPartListActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void confirmTheWorkersPartWithItsShipment() throws Exception {
        OrderPartListActivity parts = openParts();
        RecyclerView list = (RecyclerView) parts.findViewById(R.id.recyclerview_part_list);
        String shown = texts(parts);
        assertTrue(shown, shown.contains("温控器(商户寄送)") && shown.contains("待确认"));
        // Clicking the row's value opens a bottom dialog; its first choice confirms the part and
        // starts ExpressInfoActivity for the shipment details.
        row(list, 0).findViewById(R.id.textview_value).performClick();
        pickInBottomDialog(0);
        Intent shipping = shadowOf(parts).getNextStartedActivity();
        assertEquals(ExpressInfoActivity.class.getName(), shipping.getComponent().getClassName());

        ExpressInfoActivity express = start(ExpressInfoActivity.class, shipping);
        // Submitting with nothing filled must be refused with the missing express number toast
        // before any company is picked.
        express.findViewById(R.id.button_add_express).performClick();
        assertEquals("快递单号不能为空", toast());
        settle();
        express.findViewById(R.id.express_info_layout).performClick();
        Intent pick = shadowOf(express).getNextStartedActivity();
        SelectExpressActivity companies = start(SelectExpressActivity.class, pick);
        row((RecyclerView) companies.findViewById(R.id.express_list), 1).performClick();
        // The chosen courier reaches the express screen only through this receiveResult, carrying
        // the code and intent the company picker set; row 1 is the courier asserted as
        // express_name after saving.
        shadowOf(express).receiveResult(pick, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        ((EditText) express.findViewById(R.id.order_add_express_et)).setText("ZT3000000003");
        ((EditText) express.findViewById(R.id.edittext_order_add_part_fee)).setText("60");
        // With courier, number and fee filled in, the missing payment method is the next refusal.
        express.findViewById(R.id.button_add_express).performClick();
        assertEquals("请选择支付方式", toast());
        settle();
        express.findViewById(R.id.linearlayout_order_select_pay).performClick();
        // The second payment choice is the one saved as pay_type "offline" below.
        pickInBottomDialog(1);
        settle();
        express.findViewById(R.id.button_add_express).performClick();
        settle();
        // The saved part is read back from the stub server, so the confirmation, courier, number
        // and payment are checked as sent rather than as shown.
        JsonObject saved = serverOrder("3").getAsJsonArray("parts").get(0).getAsJsonObject();
        assertEquals("1", str(saved, "state"));
        assertEquals("中通快递", str(saved, "express_name"));
        assertEquals("ZT3000000003", str(saved, "express_no"));
        assertEquals("offline", str(saved, "pay_type"));

        // The list gets the express screen's result and must then show the part as confirmed, with
        // courier and number.
        shadowOf(parts).receiveResult(shipping, shadowOf(express).getResultCode(), shadowOf(express).getResultIntent());
        row(list, 0);
        assertTrue(texts(parts), texts(parts).contains("已确认") && texts(parts).contains("中通快递:  ZT3000000003"));
    }

    @Test
    public void aRejectedPartOffersNoActionAnyMore() throws Exception {
        OrderPartListActivity parts = openParts();
        RecyclerView list = (RecyclerView) parts.findViewById(R.id.recyclerview_part_list);
        row(list, 0).findViewById(R.id.textview_value).performClick();
        // The dialog's second choice rejects the part.
        pickInBottomDialog(1);
        assertTrue(texts(parts), texts(parts).contains("已拒绝"));
        // performClick returns false when no click listener is set, so this asserts that a
        // rejected row's value no longer reacts at all.
        assertFalse(row(list, 0).findViewById(R.id.textview_value).performClick());
    }

    @Test
    public void addAPartTheWorkerBrings() throws Exception {
        OrderPartListActivity parts = openParts();
        parts.findViewById(R.id.button_add_part).performClick();
        Intent next = shadowOf(parts).getNextStartedActivity();
        OrderAddPartActivity add = start(OrderAddPartActivity.class, next);
        add.findViewById(R.id.button_add_part).performClick();
        // The add screen refuses to save before a part name is entered.
        assertEquals("请输入配件名称", toast());
        ((EditText) add.findViewById(R.id.edit_title)).setText("压缩机");
        ((EditText) add.findViewById(R.id.edit_content)).setText("QX-1 型");
        add.findViewById(R.id.textview_next).performClick();
        // The second source choice hides the shipment number field, and the part is then saved
        // with part_from "1".
        pickInBottomDialog(1);
        assertFalse("the worker brings it: no shipment", add.findViewById(R.id.order_add_express_et).isShown());
        add.findViewById(R.id.button_add_part).performClick();
        settle();
        assertEquals("追加成功", toast());
        // The new part is appended after the planted one, at index 1.
        JsonObject saved = serverOrder("3").getAsJsonArray("parts").get(1).getAsJsonObject();
        assertEquals("压缩机", str(saved, "part_name"));
        assertEquals("QX-1 型", str(saved, "part_desc"));
        assertEquals("1", str(saved, "part_from"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The result carries no intent data, so the second row can only come from the list loading
        // the order's parts again.
        shadowOf(parts).receiveResult(next, Activity.RESULT_OK, null);
        settle();
        assertEquals(2, ((RecyclerView) parts.findViewById(R.id.recyclerview_part_list)).getAdapter().getItemCount());
    }
}
