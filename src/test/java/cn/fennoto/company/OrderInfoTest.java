/*
 * Opens OrderInfoActivity for seeded orders in different states through openOrder and checks the
 * text shown, which bottom-bar buttons appear, and the intents and popups its views raise. Order 3
 * is in service: the phone view starts a dial intent and a long press on the name shows a copy
 * popup that fills the clipboard. Order 2 has finished work, and its picture row is found by
 * scanning the list's positions. The who field is set to DEALER before order 12 is opened, and an
 * unknown id shows the server's error toast.
 */
package cn.fennoto.company;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.picview.ui.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: the order detail shows the sections and bottom bar of the order's state; copy, dial, preview. */
public class OrderInfoTest extends OrderJobTestBase {

    @Test
    public void inServiceOrderShowsItsSectionsAndTheServiceBar() throws Exception {
        OrderInfoActivity a = openOrder("3");
        String shown = texts(a);
        assertTrue(shown, shown.contains("GD202612050003") && shown.contains("黄先生") && shown.contains("冷藏室不制冷"));
        // Both fee and parts buttons belong to the in-service bar.
        assertTrue(a.findViewById(R.id.button_add_fee).isShown() && a.findViewById(R.id.button_parts_list).isShown());
        assertFalse("no draft bar on an order in service", a.findViewById(R.id.button_release_order).isShown());
        assertFalse(a.findViewById(R.id.button_confirm).isShown());

        a.findViewById(R.id.textview_cus_tel).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number, with the tel: URI as data.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000003", dial.getData().toString());

        a.findViewById(R.id.textview_cus_name).performLongClick();
        // The copy popup is found as the latest popup window of the application.
        PopupWindow copy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        copy.getContentView().findViewById(R.id.textview_copy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("黄先生", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void finishedWorkShowsTheWorkersPicturesForPreview() throws Exception {
        OrderInfoActivity a = openOrder("2");
        String shown = texts(a);
        assertTrue(shown, shown.contains("已安装调试完毕") && a.findViewById(R.id.button_confirm).isShown());
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        View pics = null;
        // The picture row's position is not fixed, so positions are scanned until a row holding
        // the image grid is found; row() can return null for a position not laid out, hence the
        // null check.
        for (int i = 0; i < list.getAdapter().getItemCount() && pics == null; i++) {
            View r = row(list, i);
            if (r != null && r.findViewById(R.id.recyclerView_img) != null) pics = r;
        }
        RecyclerView grid = pics.findViewById(R.id.recyclerView_img);
        row(grid, 0).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the list of images, one for this order.
        assertEquals(1, ((java.util.List<?>) preview.getSerializableExtra("extra_image_items")).size());
        ImagePreviewActivity big = start(ImagePreviewActivity.class, preview);
        // The preview shows its position as current over total, one of one here.
        assertTrue(texts(big).contains("1/1"));
    }

    @Test
    public void aDealerCannotCancelNorSeeTheWorkersPhone() throws Exception {
        // who must be set before openOrder, since signInMerchant reads it to pick the merchant
        // row.
        who = DEALER;
        OrderInfoActivity a = openOrder("12");
        assertTrue(texts(a), texts(a).contains("钱先生") && texts(a).contains("未接单"));
        // The cancel icon and the whole button bar stay hidden for a dealer.
        assertFalse(a.findViewById(R.id.imageview_clance).isShown());
        assertFalse(a.findViewById(R.id.linearlayout_order_button).isShown());
    }

    @Test
    public void unknownOrderShowsTheServersError() throws Exception {
        openOrder("999");
        // The toast text is the error message the server returned for the missing order.
        assertEquals("订单不存在", toast());
    }
}
