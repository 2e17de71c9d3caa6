/*
 * Opens the main screen for a merchant or a dealer, switches to the mine tab and checks the
 * account figures and the screen each link starts. opens() clicks a view and pops the next started
 * intent, so several links can be checked in turn on one main screen. The reload test edits the
 * server's merchant row while the info screen is notionally open, then delivers RESULT_OK so the
 * tab fetches again and shows the new name.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import cn.fennoto.company.activity.ContactUsActivity;
import cn.fennoto.company.activity.DealerInfoActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.MyWalletActivity;
import cn.fennoto.company.activity.SystemSettingActivity;
import cn.fennoto.company.activity.UserInfoUpdActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J13: "mine", the merchant's or the dealer's view, and its links. */
public class MineTest extends MainScreenTestBase {

    private MainActivity openMine(String mobile) throws Exception {
        MainActivity main = openMain(mobile);
        // No settle follows this click; the mine data was already loaded by openMain.
        main.findViewById(R.id.radiobutton_mine).performClick();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and returns the class name of the screen it started, consuming that intent.
     */
    private static String opens(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void merchantSeesItsAccountAndItsLinks() throws Exception {
        MainActivity main = openMine(MERCHANT);
        assertEquals("示例家电商行", text(main, R.id.textview_company_name));
        // The order count shown is the seed merchant's total orders.
        assertEquals("11", text(main, R.id.textview_orders_all));
        // The balance is the available 4120.00 and the 650.00 frozen for orders under way.
        assertEquals("4770.00元", text(main, R.id.textview_wallet));
        assertEquals(ContactUsActivity.class.getName(), opens(main, R.id.linearlayout_contact_us));
        assertEquals(SystemSettingActivity.class.getName(), opens(main, R.id.linearlayout_ser_setting));
        // The account button leads to the same edit screen as the info row in the next test.
        assertEquals(UserInfoUpdActivity.class.getName(), opens(main, R.id.button_accaunt));
        assertEquals(MyWalletActivity.class.getName(), opens(main, R.id.linearlayout_wallet));
    }

    @Test
    public void mineReloadsWhenTheMerchantInfoScreenReturns() throws Exception {
        MainActivity main = openMine(MERCHANT);
        main.findViewById(R.id.linearlayout_info).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoUpdActivity.class.getName(), info.getComponent().getClassName());
        // The row is changed before the result arrives, so the new name can only appear if the tab
        // fetches again after RESULT_OK.
        serverRow("merchants", 0).addProperty("name", "新名家电");
        shadowOf(main).receiveResult(info, Activity.RESULT_OK, null);
        settle();
        assertEquals("新名家电", text(main, R.id.textview_company_name));
    }

    @Test
    public void dealerSeesTheDealerAndItsInfo() throws Exception {
        MainActivity main = openMine(DEALER);
        assertEquals("示例经销商", text(main, R.id.textview_dealer_name));
        // For a dealer the info row opens DealerInfoActivity, where a merchant's opens
        // UserInfoUpdActivity.
        assertEquals(DealerInfoActivity.class.getName(), opens(main, R.id.linearlayout_info));
        assertEquals(ContactUsActivity.class.getName(), opens(main, R.id.linearlayout_contact_us));
    }
}
