/*
 * Edits draft order "7" through the release form, the description screen, the contact step and the
 * preview, and checks that submitting updates that row instead of adding one. The number of order
 * rows is counted before the contact step and compared after the preview appears. The order's
 * description, fee and state are then read from the server's row.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.company.activity.OrderContactActivity;
import cn.fennoto.company.activity.PublishOrderActivity;
import cn.fennoto.company.activity.ReleaseInstructionsActivity;
import cn.fennoto.company.activity.ReleaseOrderActivity;
import stubserver.PublishRows;

import static org.junit.Assert.assertEquals;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: edit a draft order; the contact step's submit updates that order instead of making one. */
public class EditDraftOrderTest extends PublishingTestBase {

    @Test
    public void merchantEditsTheDraftAndPublishesIt() throws Exception {
        signInFetched(MERCHANT);
        // As the draft's detail opens its edit ("编辑工单").
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ReleaseOrderActivity.class)
                .putExtra("orderId", "7").putExtra("editDealer", true);
        // Opens the form the way the draft's edit action does, with orderId "7" and the editDealer
        // flag.
        ReleaseOrderActivity form = Robolectric.buildActivity(ReleaseOrderActivity.class, edit).setup().get();
        // The draft is loaded over the network, so the test waits until its description text shows
        // up.
        waitUntil(() -> find(form, "内机滴水") != null);
        String shown = texts(tall(form));
        assertTrue(shown, shown.contains("示例挂机 KF-26GW") && shown.contains("空调") && shown.contains("挂机")
                && shown.contains("漏水") && shown.contains("内机滴水"));
        // The next button is enabled at once because the loaded draft already fills the form.
        assertTrue(form.findViewById(R.id.button_next).isEnabled());

        tap(form, "内机滴水");
        ReleaseInstructionsActivity desc = next(form, ReleaseInstructionsActivity.class);
        EditText content = (EditText) desc.findViewById(R.id.edittext_content);
        assertEquals("内机滴水", content.getText().toString());
        content.setText("内机滴水，面板松动");
        tap(desc, "完成");
        answer(form, desc);
        // This count is taken before the contact step so the check after the preview can prove
        // that no order row was added.
        int orders = PublishRows.count("orders");
        form.findViewById(R.id.button_next).performClick();
        OrderContactActivity contact = next(form, OrderContactActivity.class);
        assertEquals("何先生", ((EditText) contact.findViewById(R.id.edit_input_username)).getText().toString());
        // The contact step is prefilled from the draft: the name and the area as province, city
        // and district joined by spaces.
        assertEquals("广东省 广州市 天河区", ((TextView) contact.findViewById(R.id.textview_area)).getText().toString());
        tap(contact, "提交发布");

        PublishOrderActivity preview = next(contact, PublishOrderActivity.class);
        assertTrue(texts(tall(preview)).contains("内机滴水，面板松动"));
        assertEquals(orders, PublishRows.count("orders"));
        // The edited description is stored on row "7" itself, and its fee of "80.00" is read there
        // too.
        assertEquals("内机滴水，面板松动", PublishRows.row("orders", "7").get("order_desc").getAsString());
        assertEquals("80.00", PublishRows.row("orders", "7").get("fix_fee").getAsString());
        tap(preview, "发布工单");
        answer(contact, preview);
        answer(form, contact);
        assertTrue(form.isFinishing());
        assertEquals(RESULT_OK, shadowOf(form).getResultCode());
        // After "发布工单" the form finishes with RESULT_OK and row "7" is in state "10".
        assertEquals("10", PublishRows.row("orders", "7").get("state").getAsString());
    }
}
