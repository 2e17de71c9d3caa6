/*
 * Walks the order-publishing flow on Robolectric screens, from the home screen's publish button
 * through the repair form, the contact step and the preview, to the finished page and the stub
 * server's stored order. Each screen is brought up with next from the intent its caller started,
 * and results go back with answer, so every step runs in the order the app would see it. Other
 * tests cover the installation fields sent in postValue, field refusals, a failed publish whose
 * draft the next submit updates instead of duplicating, and the region and product pickers' back
 * and paging behaviour. fillRepairForm and fillContact hold the shared form steps.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.FinishOrderActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.OrderContactActivity;
import cn.fennoto.company.activity.OrderProduceSelectActivity;
import cn.fennoto.company.activity.OrderServiceContentSelectActivity;
import cn.fennoto.company.activity.OrderTypeSelectActivity;
import cn.fennoto.company.activity.OrderTypeSelectPinleiActivity;
import cn.fennoto.company.activity.OrderTypeSelectZhongLeiActivity;
import cn.fennoto.company.activity.PublishOrderActivity;
import cn.fennoto.company.activity.RegionSelectActivity;
import cn.fennoto.company.activity.ReleaseInstructionsActivity;
import cn.fennoto.company.activity.ReleaseOrderActivity;
import cn.fennoto.company.activity.SelectNumberActivity;
import stubserver.PublishRows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: publish a new work order, from the home screen's button to the "order published" page. */
public class PublishOrderTest extends PublishingTestBase {

    @Test
    public void merchantPublishesARepairOrder() throws Exception {
        signInFetched(MERCHANT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(main, "发布");
        ReleaseOrderActivity form = next(main, ReleaseOrderActivity.class);
        // Next starts disabled on an empty form; fillRepairForm checks that it turns on once the
        // required fields are filled.
        assertFalse(form.findViewById(R.id.button_next).isEnabled());

        fillRepairForm(form, "20");
        form.findViewById(R.id.button_next).performClick();
        OrderContactActivity contact = next(form, OrderContactActivity.class);
        fillContact(contact, "天河路1号");
        // The contact screen joins the three region levels with spaces, while the preview below
        // shows them joined with >.
        assertEquals("广东省 广州市 天河区", ((TextView) contact.findViewById(R.id.textview_area)).getText().toString());
        contact.findViewById(R.id.button_submit_release).performClick();

        PublishOrderActivity preview = next(contact, PublishOrderActivity.class);
        // tall first lays the preview out 8000 pixels high, so rows further down are bound before
        // their texts are gathered.
        String shown = texts(tall(preview));
        assertTrue(shown, shown.contains("空调") && shown.contains("挂机") && shown.contains("挂机不制冷")
                && shown.contains("广东省>广州市>天河区") && shown.contains("20元"));
        preview.findViewById(R.id.button_publish).performClick();
        // Publishing is asynchronous, and the preview finishing marks success; results then go
        // back from the innermost screen outwards, preview to contact, contact to form, form to
        // main.
        waitUntil(preview::isFinishing);
        answer(contact, preview);
        answer(form, contact);
        answer(main, form);
        // Main starts the finished page only once it has received the form's result.
        FinishOrderActivity done = next(main, FinishOrderActivity.class);
        tap(done, "工作台");
        // The workbench link must start main with tab 4 in EXTRA_WORKBENCH_TAB; the -1 default
        // makes a missing extra fail the check.
        assertEquals(4, shadowOf(done).getNextStartedActivity().getIntExtra(MainActivity.EXTRA_WORKBENCH_TAB, -1));

        JsonObject order = PublishRows.last("orders");
        assertEquals("10", order.get("state").getAsString());
        assertEquals("4100.00", PublishRows.row("merchants", "1").get("available").getAsString());
        // is_urgent comes from choosing 是 on the form and user_name from the contact step.
        assertEquals("1", order.get("is_urgent").getAsString());
        assertEquals("王女士", order.get("user_name").getAsString());
    }

    @Test
    public void anInstallationAsksCountAndTypeAndSendsTheTypePriceAsInstallFee() throws Exception {
        signInFetched(MERCHANT);
        ReleaseOrderActivity form = Robolectric.buildActivity(ReleaseOrderActivity.class).setup().get();
        // The count row is absent until the service is switched to 安装.
        assertNull(find(form, "数量"));
        pick(form, "维修", OrderServiceContentSelectActivity.class, "安装");
        pick(form, "产品名称型号", OrderProduceSelectActivity.class, "示例挂机 KF-26GW");
        // Choosing the product fills in its category 空调 on the form, so no category pick is made.
        assertNotNull(find(form, "空调"));
        pick(form, "中类", OrderTypeSelectZhongLeiActivity.class, "挂机");
        pick(form, "类型", OrderTypeSelectActivity.class, "新机安装");

        tap(form, "数量");
        SelectNumberActivity number = next(form, SelectNumberActivity.class);
        tap(number, "完成");
        // Finishing without a count is refused; the count is then typed into the edit_value field
        // next to the 更多 label, reached through that label's parent.
        assertEquals("请选择或输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) ((ViewGroup) find(number, "更多").getParent()).findViewById(R.id.edit_value)).setText("3");
        tap(number, "完成");
        answer(form, number);

        tap(form, "详情描述");
        ReleaseInstructionsActivity desc = next(form, ReleaseInstructionsActivity.class);
        tap(desc, "完成");
        assertEquals("请填写详情描述", ShadowToast.getTextOfLatestToast());
        ((EditText) desc.findViewById(R.id.edittext_content)).setText("新装挂机");
        tap(desc, "完成");
        answer(form, desc);

        form.findViewById(R.id.button_next).performClick();
        // peekNextStartedActivity reads the contact step's intent without consuming it; postValue
        // is the serializable map of fields the form hands on.
        Map<?, ?> sent = (Map<?, ?>) shadowOf(form).peekNextStartedActivity().getSerializableExtra("postValue");
        assertEquals("0", sent.get("biz_type"));
        assertEquals("1", sent.get("product_id"));
        assertEquals("挂机", sent.get("middle_cat"));
        assertEquals("新机安装", sent.get("small_cat"));
        // install_fee carries the chosen type's price with two decimals, and an installation sends
        // no fix_fee.
        assertEquals("80.00", sent.get("install_fee"));
        assertEquals("3", sent.get("install_cnt"));
        assertFalse(sent.containsKey("fix_fee"));
    }

    @Test
    public void emptyFieldsAreRefusedAndAFailedPublishLeavesADraftThatTheNextSubmitUpdates() throws Exception {
        signInFetched(MERCHANT);
        ReleaseOrderActivity form = Robolectric.buildActivity(ReleaseOrderActivity.class).setup().get();
        tap(form, "中类");
        // Opening the middle category before a category is chosen is refused with a toast, and no
        // screen is started.
        assertEquals("请选择品类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // With this urgent fee, the publish further down is expected to be refused with the
        // insufficient-balance toast.
        fillRepairForm(form, "99999");
        form.findViewById(R.id.button_next).performClick();
        OrderContactActivity contact = next(form, OrderContactActivity.class);
        // The number of stored orders is taken here, so the refusal and the resubmit can be
        // checked against it.
        int orders = PublishRows.count("orders");
        tap(contact, "提交发布");
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast());
        // A refused contact step stores no order.
        assertEquals(orders, PublishRows.count("orders"));

        fillContact(contact, "天河路1号");
        contact.findViewById(R.id.button_submit_release).performClick();
        PublishOrderActivity preview = next(contact, PublishOrderActivity.class);
        preview.findViewById(R.id.button_publish).performClick();
        settle();
        assertEquals("可用余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
        // The refused publish keeps the preview open and leaves the order stored with state "5".
        assertEquals("5", PublishRows.last("orders").get("state").getAsString());

        // Going back from the preview hands its result to the contact screen, which then submits
        // again with a changed address.
        preview.onBackPressed();
        answer(contact, preview);
        ((EditText) contact.findViewById(R.id.edit_input_address)).setText("天河路2号");
        contact.findViewById(R.id.button_submit_release).performClick();
        next(contact, PublishOrderActivity.class);
        // Only one order was added across both submits, and the latest row carries the new
        // address, so the second submit updated the draft.
        assertEquals(orders + 1, PublishRows.count("orders"));
        assertEquals("天河路2号", PublishRows.last("orders").get("address").getAsString());

        // The draft opens for editing with its category, so its middle category can be changed.
        Intent edit = new Intent(form, ReleaseOrderActivity.class)
                .putExtra("orderId", PublishRows.last("orders").get("id").getAsString()).putExtra("editDealer", true);
        ReleaseOrderActivity draft = Robolectric.buildActivity(ReleaseOrderActivity.class, edit).setup().get();
        // Tapping the middle category row, showing 挂机, must open its picker rather than the
        // choose-a-category-first refusal seen at the start.
        tap(draft, "挂机");
        next(draft, OrderTypeSelectZhongLeiActivity.class);
    }

    @Test
    public void regionPickerStepsBackALevelBeforeLeaving() throws Exception {
        signInFetched(MERCHANT);
        final RegionSelectActivity region = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        // A second tap on the province before its cities arrive is a province tap too.
        waitUntil(() -> find(region, "广东省") != null);
        // The province's text view has no listener itself, so the walk climbs to the clickable
        // row.
        View province = find(region, "广东省");
        while (!province.hasOnClickListeners()) province = (View) province.getParent();
        province.performClick();
        province.performClick();
        // Once settled the cities are listed, and back from the city level must return to the
        // provinces instead of finishing the picker.
        settle();
        assertNotNull(find(region, "广州市"));
        region.onBackPressed();
        assertFalse(region.isFinishing());
        // 北京市 is tapped at the province level and again at the city level, since tap waits for the
        // text each time.
        tap(region, "北京市");
        tap(region, "北京市");
        tap(region, "海淀区");
        // Picking the district sets the result intent, with the province and area names under the
        // picker's keys.
        Intent picked = shadowOf(region).getResultIntent();
        assertEquals("北京市", picked.getStringExtra(RegionSelectActivity.PROVINCE_KEY));
        assertEquals("海淀区", picked.getStringExtra(RegionSelectActivity.AREA_KEY));
    }

    @Test
    public void productPickerKeepsEarlierPagesWhenLoadingMore() throws Exception {
        signInFetched(MERCHANT);
        // Ten extra products for merchant "1" push the preset product off the first page, so it
        // only shows after loading more.
        for (int i = 1; i <= 10; i++) {
            JsonObject product = new JsonObject();
            product.addProperty("merchant_id", "1");
            product.addProperty("name_version", "新品" + i);
            PublishRows.add("products", product);
        }
        OrderProduceSelectActivity product = Robolectric.buildActivity(OrderProduceSelectActivity.class).setup().get();
        waitUntil(() -> find(product, "新品10") != null);
        assertNull(find(product, "示例挂机 KF-26GW"));
        ((SwipeToLoadLayout) product.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        waitUntil(() -> find(product, "示例挂机 KF-26GW") != null);
        assertNotNull(find(product, "新品10"));
    }

    @Test
    public void nextSendsOnlyTheRowsShownAfterGoingBack() throws Exception {
        signInFetched(MERCHANT);
        ReleaseOrderActivity form = Robolectric.buildActivity(ReleaseOrderActivity.class).setup().get();
        pick(form, "维修", OrderServiceContentSelectActivity.class, "安装");
        pick(form, "数量", SelectNumberActivity.class, "3");
        form.findViewById(R.id.button_next).performClick();
        // getNextStartedActivity consumes this first intent, so the later read sees only the
        // second submit's intent.
        assertNotNull(shadowOf(form).getNextStartedActivity());
        // Switching back to 维修 removes the count, and the second submit must send biz_type "1"
        // with no install_cnt.
        pick(form, "安装", OrderServiceContentSelectActivity.class, "维修");
        form.findViewById(R.id.button_next).performClick();
        Map<?, ?> sent = (Map<?, ?>) shadowOf(form).getNextStartedActivity().getSerializableExtra("postValue");
        assertEquals("1", sent.get("biz_type"));
        assertFalse(sent.containsKey("install_cnt"));
    }

    @Test
    public void productPickerOpenedEmptyShowsTheProductsOnRefresh() throws Exception {
        signInFetched(DEALER);
        OrderProduceSelectActivity picker = Robolectric.buildActivity(OrderProduceSelectActivity.class).setup().get();
        // The dealer's product list starts empty and shows its empty-state text before any product
        // exists.
        waitUntil(() -> find(picker, "暂无数据") != null);
        JsonObject product = new JsonObject();
        product.addProperty("merchant_id", "3");
        product.addProperty("name_version", "新品");
        // The product is added only after the empty list was shown, so it can reach the picker
        // only through the refresh below.
        PublishRows.add("products", product);
        ((SwipeToLoadLayout) picker.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitUntil(() -> find(picker, "新品") != null);
    }

    /** Fills the new form's repair order: 空调 / 挂机, a description, urgent with this fee. */
    private void fillRepairForm(ReleaseOrderActivity form, String urgentFee) throws Exception {
        // Next turns on after category, middle category and description are filled.
        pick(form, "品类", OrderTypeSelectPinleiActivity.class, "空调");
        pick(form, "中类", OrderTypeSelectZhongLeiActivity.class, "挂机");
        tap(form, "详情描述");
        ReleaseInstructionsActivity desc = next(form, ReleaseInstructionsActivity.class);
        ((EditText) desc.findViewById(R.id.edittext_content)).setText("挂机不制冷");
        desc.findViewById(R.id.textview_finish).performClick();
        answer(form, desc);
        assertTrue(form.findViewById(R.id.button_next).isEnabled());
        tap(form, "是");
        // Choosing urgent adds a required fee field, found by its hint, and Next stays off until a
        // fee is typed.
        assertFalse(form.findViewById(R.id.button_next).isEnabled());
        ((EditText) find(form, "请输入加急费")).setText(urgentFee);
        assertTrue(form.findViewById(R.id.button_next).isEnabled());
    }

    /** Fills the contact step: name, mobile, this address and 广东省 广州市 天河区 from the region picker. */
    private void fillContact(OrderContactActivity contact, String address) throws Exception {
        ((EditText) contact.findViewById(R.id.edit_input_username)).setText("王女士");
        ((EditText) contact.findViewById(R.id.edit_input_phone)).setText("13900000009");
        ((EditText) contact.findViewById(R.id.edit_input_address)).setText(address);
        // The region picker is walked one level at a time, province, city and district, each tap
        // waiting for its level to load.
        contact.findViewById(R.id.textview_area).performClick();
        RegionSelectActivity region = next(contact, RegionSelectActivity.class);
        tap(region, "广东省");
        tap(region, "广州市");
        tap(region, "天河区");
        answer(contact, region);
    }
}
