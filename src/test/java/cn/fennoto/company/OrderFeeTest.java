/*
 * Walks the fee screens for OrderJobTestBase's signed-in merchant and checks both the screens and
 * the server's stored rows after each action. The first test goes from order 3's detail to its fee
 * list, agrees to the worker's fee through the bottom dialog and hands the list's OK result back
 * to the detail, which reloads. The second opens the fee list of order 4 directly, then steps
 * through the add-fee form: each missing field gives its own toast before the next one is filled,
 * and the description and fee-type screens are started from the form's intents with the type's
 * result handed back by hand.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.fennoto.company.activity.OrderAddFeeActivity;
import cn.fennoto.company.activity.OrderFeeListActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.OrderTypeSelectSmallActivity;
import cn.fennoto.company.activity.SmallsDescActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: the worker's fee is reviewed; on an insured order the merchant adds a fee of the order's fee types. */
public class OrderFeeTest extends OrderJobTestBase {

    @Test
    public void agreeingToTheWorkersFeeFreezesIt() throws Exception {
        OrderInfoActivity detail = openOrder("3");
        detail.findViewById(R.id.button_add_fee).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        OrderFeeListActivity fees = start(OrderFeeListActivity.class, open);
        // On order 3 the list itself offers no add button; adding is only tested on order 4.
        assertFalse(fees.findViewById(R.id.button_add_fee).isShown());
        RecyclerView list = (RecyclerView) fees.findViewById(R.id.recyclerview_fee_list);
        // row() lays the list out first, so row 1's view exists before its review link is clicked.
        row(list, 1).findViewById(R.id.textview_auditing).performClick();
        // Position 0 of the bottom choice dialog is the agree choice, per the test name.
        pickInBottomDialog(0);
        JsonObject fee = serverOrder("3").getAsJsonArray("fees").get(0).getAsJsonObject();
        // The agreed fee is stored with state "1".
        assertEquals("1", str(fee, "state"));
        // The 45.00 fee is frozen from the available balance: 4120.00 minus 45.00 leaves 4075.00.
        assertEquals("4075.00", str(serverMerchant(MERCHANT), "available"));
        // Laying the list out again binds the updated row before its text is read.
        row(list, 1);
        String shown = texts(fees);
        assertTrue(shown, shown.contains("更换温控器") && shown.contains("已同意") && shown.contains("45.00元"));
        // The fee list sets RESULT_OK so the detail knows to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(fees).getResultCode());

        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, null);
        settle();
        shown = texts(detail);
        assertTrue(shown, shown.contains("155.00") && shown.contains("维修费（含加急）") && shown.contains("更换温控器"));
    }

    @Test
    public void addAFeeToAnInsuredOrder() throws Exception {
        // The fee list takes orderId, state and orderType, not the order_id key the detail uses.
        OrderFeeListActivity fees = start(OrderFeeListActivity.class, new Intent()
                .putExtra("orderId", "4").putExtra("state", "40").putExtra("orderType", "0"));
        fees.findViewById(R.id.button_add_fee).performClick();
        OrderAddFeeActivity add = start(OrderAddFeeActivity.class, shadowOf(fees).getNextStartedActivity());
        add.findViewById(R.id.button_add_fee).performClick();
        // Submitting before any fee type is picked gives the type toast first.
        assertEquals("请选择费用类型", toast());

        add.findViewById(R.id.textview_weixiu_about).performClick();
        SmallsDescActivity descs = start(SmallsDescActivity.class, shadowOf(add).getNextStartedActivity());
        // Laying out the description list binds its first row so its text can be read.
        row((RecyclerView) descs.findViewById(R.id.recyclerview_desc_list), 0);
        assertTrue(texts(descs), texts(descs).contains("检查排水泵与电机"));

        add.findViewById(R.id.textview_next).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        OrderTypeSelectSmallActivity types = start(OrderTypeSelectSmallActivity.class, pick);
        // Clicking the name in row 1 picks that fee type and sets the type screen's result.
        row((RecyclerView) types.findViewById(R.id.recyclerview_list), 1).findViewById(R.id.textview_name).performClick();
        // The type screen was built on its own, so its result code and intent are delivered to the
        // form by hand.
        shadowOf(add).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        ((EditText) add.findViewById(R.id.edit_value)).setText("30");
        add.findViewById(R.id.button_add_fee).performClick();
        // With a type and a value but no remark, the remark toast comes next.
        assertEquals("请填写备注", toast());
        ((EditText) add.findViewById(R.id.edit_content)).setText("更换排水泵人工");
        add.findViewById(R.id.button_add_fee).performClick();
        settle();
        assertEquals("追加成功", toast());
        JsonObject fee = serverOrder("4").getAsJsonArray("fees").get(0).getAsJsonObject();
        assertEquals("30.00", str(fee, "fee"));
        // The picked row 1 is stored as the fee's small category.
        assertEquals("其他费用", str(fee, "small_cat"));
        assertEquals("更换排水泵人工", str(fee, "extra_desc"));
        // The form finishes itself after a successful add.
        assertTrue(add.isFinishing());
    }
}
