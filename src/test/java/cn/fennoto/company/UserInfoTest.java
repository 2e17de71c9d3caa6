/*
 * Logs a new merchant in, fills the merchant-info form field by field, attaches a cropped avatar
 * and submits. Along the way it checks the validation toasts, the AuditActivity the form opens and
 * the merchant saved on the server. pickRegion walks RegionSelectActivity through province, city
 * and district, then passes that screen's result back to the form as the framework would on
 * return.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.fennoto.company.activity.AuditActivity;
import cn.fennoto.company.activity.RegionSelectActivity;
import cn.fennoto.company.activity.UserInfoActivity;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the new merchant fills the merchant-info form, uploads an avatar and submits for audit. */
public class UserInfoTest extends AccountJobTest {

    @Test
    public void fillAndSubmitTheForm() throws Exception {
        // The form is built from the intent logIn returns, as the login screen would start it.
        final UserInfoActivity form = Robolectric.buildActivity(UserInfoActivity.class,
                logIn(NEW_MERCHANT, PASSWORD)).setup().get();
        final RecyclerView tags = (RecyclerView) form.findViewById(R.id.recyclerview_tags);
        // Five product tags load from the server, and waiting for them means the tag list is ready
        // for the clicks below.
        waitUntil(() -> tags.getAdapter().getItemCount() == 5);

        form.findViewById(R.id.button_submit).performClick();
        // An empty form is refused first on the company name.
        assertEquals("请输入公司全称", ShadowToast.getTextOfLatestToast());

        type(form, R.id.edit_input_name, "新星电器");
        form.findViewById(R.id.textview_mer_type).performClick();
        choose(1);
        form.findViewById(R.id.textview_biz_type).performClick();
        choose(2);
        pickRegion(form, R.id.textview_area);
        type(form, R.id.edit_input_address, "天河路1号");
        type(form, R.id.edit_input_username, "张三");
        type(form, R.id.edit_input_phone, "13700000000");
        type(form, R.id.edit_input_support_name, "李四");
        type(form, R.id.edit_input_support, "13700000001");
        type(form, R.id.edit_input_sellers_name, "王五");
        type(form, R.id.edit_input_sellers_phone, "13700000002");
        type(form, R.id.edit_input_back_pieces_name, "赵六");
        type(form, R.id.edit_input_back_pieces_phone, "13700000003");
        pickRegion(form, R.id.textview_back_pieces_area);
        type(form, R.id.edit_input_back_pieces_address, "仓库2号");
        // The second merchant-type option reads 经销商, and the region shows as province, city and
        // district joined by spaces.
        assertEquals("经销商", ((TextView) form.findViewById(R.id.textview_mer_type)).getText().toString());
        assertEquals("广东省 广州市 天河区", ((TextView) form.findViewById(R.id.textview_area)).getText().toString());

        form.findViewById(R.id.button_submit).performClick();
        // With every field filled, the next refusal is for the missing product type.
        assertEquals("请选择产品类型", ShadowToast.getTextOfLatestToast());
        // A measure and layout pass at 720 by 400 pixels makes the RecyclerView create its rows,
        // so children 0 and 2 exist to click.
        tags.measure(0, 0);
        tags.layout(0, 0, 720, 400);
        ((CheckBox) tags.getChildAt(0).findViewById(R.id.textview_tag_name)).performClick();
        ((CheckBox) tags.getChildAt(2).findViewById(R.id.textview_tag_name)).performClick();

        // Avatar: a picture from the gallery, cropped, then uploaded.
        form.findViewById(R.id.linearlayout_pic).performClick();
        // The second option of the picture menu starts the gallery; its result is a file uri,
        // which the form passes on in a crop request.
        choose(1);
        Intent gallery = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/a.png"))));
        Intent crop = shadowOf(form).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries a 300 by 300 bitmap in the data extra, and this bitmap is what
        // gets uploaded.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // The upload is done once loginInfo gets a logo, which is a server path under /files/.
        waitUntil(() -> GApplication.getInstance().loginInfo.getLogo() != null);
        assertTrue(GApplication.getInstance().loginInfo.getLogo().contains("/files/"));

        form.findViewById(R.id.button_submit).performClick();
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(AuditActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(form.isFinishing());

        ApiLogin saved = fetchMerchant();
        // The saved merchant has state 1, where a freshly registered one reads 0, and keeps the
        // two tags checked above, the first and the third.
        assertEquals("1", saved.getState());
        assertEquals("新星电器", saved.getName());
        assertEquals(2, saved.getProduceTypes().size());
    }

    /** Taps a region field, walks the region screen down to a district and hands its result back. */
    private void pickRegion(UserInfoActivity form, int field) throws Exception {
        // The click starts RegionSelectActivity for a result; the same request intent is used both
        // to build that screen and to deliver its result.
        form.findViewById(field).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        final RegionSelectActivity regions = Robolectric.buildActivity(RegionSelectActivity.class, request).setup().get();
        final RecyclerView list = (RecyclerView) regions.findViewById(R.id.recyclerview_list);
        for (final String name : new String[]{"广东省", "广州市", "天河区"}) {
            final TextView[] row = new TextView[1];
            waitUntil(() -> {
                // Each poll measures and lays out the list, so rows for newly loaded regions exist
                // before they are searched.
                list.measure(0, 0);
                list.layout(0, 0, 720, 1200);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView text = (TextView) list.getChildAt(i).findViewById(R.id.textview_name);
                    // row[0] keeps the last matching row, and clicking it loads the next level.
                    if (name.equals(text.getText().toString())) row[0] = text;
                }
                return row[0] != null;
            });
            row[0].performClick();
        }
        // Picking the district finishes the region screen.
        assertTrue(regions.isFinishing());
        // The region screen's result code and intent are handed to the form under the original
        // request.
        shadowOf(form).receiveResult(request, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
    }
}
