/*
 * Checks that product types the merchant edits on OrderProduceTypesActivity, opened from the
 * category picker, are saved to the stub server's merchant row and then offered by that picker on
 * the publishing form. A second test confirms that saving with nothing checked is refused and
 * leaves the stored list unchanged.
 */
package cn.fennoto.company;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.OrderProduceTypesActivity;
import cn.fennoto.company.activity.OrderTypeSelectPinleiActivity;
import cn.fennoto.company.activity.ReleaseOrderActivity;
import stubserver.PublishRows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J16: the merchant adds a product type from the category picker, which then offers it. */
public class ProduceTypesTest extends PublishingTestBase {

    @Test
    public void addedTypeAppearsInTheCategoryPicker() throws Exception {
        signInFetched(MERCHANT);
        ReleaseOrderActivity form = Robolectric.buildActivity(ReleaseOrderActivity.class).setup().get();
        tap(form, "品类");
        OrderTypeSelectPinleiActivity big = next(form, OrderTypeSelectPinleiActivity.class);
        // Categories load asynchronously, so the test waits for one known entry before checking
        // that 洗衣机 is still missing.
        waitUntil(() -> find(big, "空调") != null);
        assertNull(find(big, "洗衣机"));

        tap(big, "添加类型");
        OrderProduceTypesActivity types = next(big, OrderProduceTypesActivity.class);
        tap(types, "洗衣机");
        tap(types, "确定");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String saved = PublishRows.row("merchants", "1").get("produce_types").toString();
        // The quotes make each check match a whole JSON string element, so "1" is not also found
        // inside a longer id.
        assertTrue(saved, saved.contains("\"1\"") && saved.contains("\"2\"") && saved.contains("\"3\""));
        // The picker takes the types screen's result and must then offer 洗衣机, whose selection is
        // handed back to the form.
        answer(big, types);
        tap(big, "洗衣机");
        answer(form, big);
        assertNotNull(find(form, "洗衣机"));
    }

    @Test
    public void noTypeCheckedIsRefused() throws Exception {
        signInFetched(MERCHANT);
        OrderProduceTypesActivity types = Robolectric.buildActivity(OrderProduceTypesActivity.class).setup().get();
        tap(types, "确定");
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // The refused save keeps the screen open and leaves the merchant's two stored types as
        // they were.
        assertFalse(types.isFinishing());
        assertEquals(2, PublishRows.row("merchants", "1").getAsJsonArray("produce_types").size());
    }
}
