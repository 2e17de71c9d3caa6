/*
 * Works the parts list of insured order "4", which openParts reaches through the order detail
 * screen. One test confirms the worker's part request from row 0 and expects state "2". Another
 * rewrites part 0 on the server as a confirmed part of the worker's own and checks that its row
 * shows one mailing-address line. A third ships part 1 with no return and then stops it, moving
 * its state to "3" and then "-3". The last two send a new part that must come back and save the
 * return contact, checking each refusal toast in the order the form checks its fields.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.OrderInsuredAddPartActivity;
import cn.fennoto.company.activity.OrderInsuredPartListActivity;
import cn.fennoto.company.activity.SelectExpressInsuredActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: on an insured order the merchant confirms the worker's part, and sends a part with its return address. */
public class InsuredOrderPartsTest extends OrderJobTestBase {

    /**
     * Starts the parts screen from the intent the detail screen fired when its parts-list button
     * was tapped.
     */
    private OrderInsuredPartListActivity openParts() throws Exception {
        OrderInfoActivity detail = openOrder("4");
        detail.findViewById(R.id.button_parts_list).performClick();
        return start(OrderInsuredPartListActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void confirmTheWorkersPartRequest() throws Exception {
        OrderInsuredPartListActivity parts = openParts();
        RecyclerView list = (RecyclerView) parts.findViewById(R.id.recyclerview_part_list);
        // Three seeded parts fill the list's rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(parts), texts(parts).contains("排水泵") && texts(parts).contains("门封圈"));
        row(list, 0).findViewById(R.id.button_review).performClick();
        pickInBottomDialog(0);
        assertEquals("配件已确认", toast());
        assertEquals("2", str(serverOrder("4").getAsJsonArray("parts").get(0).getAsJsonObject(), "state"));
        // The parts screen sets RESULT_OK so that whoever opened it can reload.
        assertEquals(Activity.RESULT_OK, shadowOf(parts).getResultCode());
    }

    @Test
    public void aConfirmedPartOfTheWorkersShowsOnlyItsOwnLines() throws Exception {
        JsonObject own = serverOrder("4").getAsJsonArray("parts").get(0).getAsJsonObject();
        // The seed is changed before openParts so that the screen loads the part with state "4"
        // and part_from "1".
        own.addProperty("state", "4");
        own.addProperty("part_from", "1");
        RecyclerView list = (RecyclerView) openParts().findViewById(R.id.recyclerview_part_list);
        android.view.View row = row(list, 0);
        StringBuilder shown = new StringBuilder();
        collect(row, shown);
        // The split limit of -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of times the label occurs even when the text ends with it. For example, "寄件地址x"
        // splits into two pieces, which is one occurrence.
        assertEquals(shown.toString(), 1, shown.toString().split("寄件地址", -1).length - 1);
        assertFalse(shown.toString(), row.findViewById(R.id.textview_mailing_address).isShown());
    }

    @Test
    public void shipAConfirmedPartOrStopIt() throws Exception {
        OrderInsuredPartListActivity parts = openParts();
        RecyclerView list = (RecyclerView) parts.findViewById(R.id.recyclerview_part_list);
        row(list, 1).findViewById(R.id.button_manipulate1).performClick();
        Intent next = shadowOf(parts).getNextStartedActivity();
        // The ship button on row 1 starts the add-part form with state 1.
        assertEquals(1, next.getIntExtra("state", 0));
        OrderInsuredAddPartActivity ship = start(OrderInsuredAddPartActivity.class, next);
        ((android.widget.TextView) ship.findViewById(R.id.add_part_tv_express)).setText("德邦");
        ((EditText) ship.findViewById(R.id.order_add_express_et)).setText("DB6000000006");
        ship.findViewById(R.id.linearlayout_back_check).performClick();
        // The second choice in the bottom dialog leads to is_return "0" on the server.
        pickInBottomDialog(1);
        ship.findViewById(R.id.button_add_part).performClick();
        settle();
        JsonObject shipped = serverOrder("4").getAsJsonArray("parts").get(1).getAsJsonObject();
        assertEquals("3", str(shipped, "state"));
        assertEquals("DB6000000006", str(shipped, "express_no"));
        assertEquals("0", str(shipped, "is_return"));
        assertTrue(ship.isFinishing());

        // Only once the form's result is handed back does the list reload, so row 1 offers its
        // stop button.
        shadowOf(parts).receiveResult(next, Activity.RESULT_OK, null);
        settle();
        row(list, 1).findViewById(R.id.button_stop2).performClick();
        settle();
        clickInDialog(parts, cn.fennoto.company.fragment.ConfirmDialogFragment.TAG, R.id.button_positive);
        // Confirming the stop dialog sets the shipped part's state to "-3".
        assertEquals("-3", str(serverOrder("4").getAsJsonArray("parts").get(1).getAsJsonObject(), "state"));
    }

    @Test
    public void sendAPartThatComesBack() throws Exception {
        OrderInsuredPartListActivity parts = openParts();
        parts.findViewById(R.id.button_add_part).performClick();
        OrderInsuredAddPartActivity send = start(OrderInsuredAddPartActivity.class, shadowOf(parts).getNextStartedActivity());
        // The return contact is prefilled from the merchant's saved return details.
        assertEquals("王仓管", ((EditText) send.findViewById(R.id.back_user)).getText().toString());
        send.findViewById(R.id.button_add_part).performClick();
        assertEquals("请输入配件名称", toast());
        // Each refusal toast is followed by settle before the next tap.
        settle();

        ((EditText) send.findViewById(R.id.edit_title)).setText("电机");
        ((EditText) send.findViewById(R.id.edit_content)).setText("XQG-M1");
        send.findViewById(R.id.linearlayout_order_select_express_name).performClick();
        Intent pick = shadowOf(send).getNextStartedActivity();
        SelectExpressInsuredActivity companies = start(SelectExpressInsuredActivity.class, pick);
        row((RecyclerView) companies.findViewById(R.id.express_list), 0).performClick();
        companies.findViewById(R.id.textview_finish).performClick();
        // The company list's result code and intent are passed back by hand, which makes the form
        // show "顺丰速运".
        shadowOf(send).receiveResult(pick, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        ((EditText) send.findViewById(R.id.order_add_express_et)).setText("SF5000000005");
        send.findViewById(R.id.button_add_part).performClick();
        assertEquals("请选择是否需要返件", toast());
        settle();
        send.findViewById(R.id.linearlayout_back_check).performClick();
        // The first choice means the part must come back, which shows the return address field.
        pickInBottomDialog(0);
        assertTrue(send.findViewById(R.id.back_address).isShown());
        ((EditText) send.findViewById(R.id.back_phone)).setText("");
        send.findViewById(R.id.button_add_part).performClick();
        assertEquals("请输入手机号", toast());
        settle();
        ((EditText) send.findViewById(R.id.back_phone)).setText("13900000099");
        send.findViewById(R.id.button_add_part).performClick();
        settle();
        assertEquals("配件发送成功", toast());
        // The new part is the fourth in the order's parts array, after the three seeded ones.
        JsonObject sent = serverOrder("4").getAsJsonArray("parts").get(3).getAsJsonObject();
        assertEquals("电机", str(sent, "part_name"));
        assertEquals("顺丰速运", str(sent, "express_name"));
        assertEquals("1", str(sent, "is_return"));
        assertEquals("13900000099", str(sent, "backpart_phone"));
        // The prefilled return address is sent as it stands, and only the phone was changed.
        assertEquals("天河路100号仓库", str(sent, "backpart_address"));
    }

    @Test
    public void savingTheReturnAddress() throws Exception {
        // The form is opened directly with state 0, the same state used for sending a new part.
        OrderInsuredAddPartActivity send = start(OrderInsuredAddPartActivity.class, new Intent()
                .putExtra("orderId", "4").putExtra("orderType", "0").putExtra("state", 0));
        ((EditText) send.findViewById(R.id.back_user)).setText("赵仓管");
        send.findViewById(R.id.save_back).performClick();
        settle();
        assertEquals("保存成功", toast());
        // "保存成功" and the merchant's backpart_name on the server show the edited return contact was
        // stored.
        assertEquals("赵仓管", str(serverMerchant(MERCHANT), "backpart_name"));
    }
}
