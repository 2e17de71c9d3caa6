/*
 * Checks the wallet screen and the bills, frozen-funds and recharge-history lists against the stub
 * server's data for a loaded merchant, plus the empty view for a merchant with no records.
 * loadMerchant is static and shared with the recharge and settings tests. It signs in, fetches the
 * current user through ApiClient and waits until the result lands in loginInfo. opens clicks a
 * view and returns the class of the screen that click started.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.BillsActivity;
import cn.fennoto.company.activity.FrozenActivity;
import cn.fennoto.company.activity.MyWalletActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.activity.RechargeActivity;
import cn.fennoto.company.activity.RechargesListActivity;
import cn.fennoto.company.activity.WebViewActivity;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.application.GApplication;
import rx.Observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30 wallet, J31 bills, J32 frozen funds, J33 recharge history. */
public class WalletTest extends JobTestBase {

    /** Signs the merchant in and fetches it into loginInfo, as the splash does before main. */
    static ApiLogin loadMerchant(JobTestBase test, String mobile) throws Exception {
        GApplication app = test.signIn(mobile);
        // Clearing loginInfo first makes the wait below end only on this fetch, not on a merchant
        // left by signIn or by an earlier test.
        app.loginInfo = null;
        ApiClient.getInstance().getCurrentUser(new Observer<ApiLogin>() {
            @Override public void onCompleted() { }
            // A failed fetch throws inside the callback rather than leaving loginInfo null without
            // notice.
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(ApiLogin info) { GApplication.getInstance().loginInfo = info; }
        });
        test.waitUntil(() -> GApplication.getInstance().loginInfo != null);
        return app.loginInfo;
    }

    private String opens(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent, so each call sees only the screen that this
        // click started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void walletShowsTheServersAmountsAndOpensItsScreens() throws Exception {
        ApiLogin stale = loadMerchant(this, MERCHANT);
        // The loaded amount is overwritten, so 4120.00 can appear only if the wallet fetches its
        // amounts from the server itself.
        stale.available = "0.00";
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitUntil(() -> texts(wallet).contains("4120.00"));
        assertTrue(texts(wallet), texts(wallet).contains("我的钱包"));

        assertEquals(RechargeActivity.class.getName(), opens(wallet, R.id.button_recharge));
        assertEquals(BillsActivity.class.getName(), opens(wallet, R.id.linearlayout_xiaofei));
        assertEquals(RechargesListActivity.class.getName(), opens(wallet, R.id.linearlayout_chongzhi));
        assertEquals(FrozenActivity.class.getName(), opens(wallet, R.id.linearlayout_dongjie));
        wallet.findViewById(R.id.textview_about).performClick();
        Intent terms = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The about text opens the terms page in WebViewActivity.
        assertTrue(terms.getStringExtra("url").endsWith("pages/recharge.html"));
    }

    @Test
    public void billsListTheSettlementsAndOpenTheirOrder() throws Exception {
        loadMerchant(this, MERCHANT);
        BillsActivity bills = Robolectric.buildActivity(BillsActivity.class).setup().get();
        waitUntil(() -> texts(bills).contains("GD202611010001"));
        // Settlements show as negative amounts such as -80.00元, next to the recharge entries.
        assertTrue(texts(bills), texts(bills).contains("-80.00元"));
        assertTrue(texts(bills).contains("账户充值"));

        ViewGroup list = (ViewGroup) bills.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView no = (TextView) list.getChildAt(i).findViewById(R.id.textview_order_no);
            // Every row with the matching order number is clicked; order GD202611010001 maps to
            // order_id 1.
            if ("GD202611010001".contentEquals(no.getText())) list.getChildAt(i).performClick();
        }
        Intent next = shadowOf(bills).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("order_id"));
    }

    @Test
    public void frozenFundsListTheOrdersHoldingMoney() throws Exception {
        loadMerchant(this, MERCHANT);
        FrozenActivity frozen = Robolectric.buildActivity(FrozenActivity.class).setup().get();
        waitUntil(() -> texts(frozen).contains("冻结费用"));
        assertTrue(texts(frozen), texts(frozen).contains("GD"));
        ((ViewGroup) frozen.findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        Intent next = shadowOf(frozen).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("order_id").matches("[0-9]+"));
    }

    @Test
    public void rechargeHistoryListsTheRecharges() throws Exception {
        loadMerchant(this, MERCHANT);
        RechargesListActivity history = Robolectric.buildActivity(RechargesListActivity.class).setup().get();
        // The recharge CZ202608010001 shows as 5000.00元.
        waitUntil(() -> texts(history).contains("5000.00元"));
        assertTrue(texts(history), texts(history).contains("CZ202608010001"));
        assertTrue(texts(history).contains("账户充值"));
    }

    @Test
    public void aNewMerchantsEmptyListsShowTheEmptyView() throws Exception {
        loadMerchant(this, NEW_MERCHANT);
        BillsActivity bills = Robolectric.buildActivity(BillsActivity.class).setup().get();
        settle();
        // A merchant with no bills gets the empty view, with the list container hidden.
        assertEquals(View.VISIBLE, bills.findViewById(R.id.linear_null).getVisibility());
        assertEquals(View.GONE, bills.findViewById(R.id.swipeToLoadLayout).getVisibility());
    }
}
