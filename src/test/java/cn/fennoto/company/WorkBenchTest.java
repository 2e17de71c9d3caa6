/*
 * Drives the work bench's seven tabs against StubServer data. openTab opens the main screen,
 * switches to the work bench, checks the tab count, selects one tab and settles. list and rowTexts
 * read a fragment's RecyclerView and the texts of its laid-out rows. The tests cover each tab's
 * contents, paging the all-orders list by ten, refresh, a failed request, recycled rows without
 * tags, and reloads after an order screen returns. Some tests change server state through
 * StubServer.stop or serverRow part way through.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.fragment.WorkBenchAllFragment;
import cn.fennoto.company.fragment.WorkBenchMoneyFragment;
import cn.fennoto.company.fragment.WorkBenchOrdersFragment;
import cn.fennoto.company.fragment.WorkBenchPartsFragment;
import cn.fennoto.company.fragment.WorkBenchReviewFragment;
import cn.fennoto.company.fragment.WorkBenchTobeSureFragment;
import cn.fennoto.company.fragment.WorkToBeAnnouncedFragment;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: the work-bench lists: seven tabs, paged, pull to refresh, load more, open an order. */
public class WorkBenchTest extends MainScreenTestBase {

    private MainActivity openTab(int tab) throws Exception {
        MainActivity main = openMain(MERCHANT);
        main.findViewById(R.id.radiobutton_workbench).performClick();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.workbench_tab);
        // The count is checked before getTabAt, so an index past the last tab fails on the count
        // rather than on a null tab.
        assertEquals(7, tabs.getTabCount());
        tabs.getTabAt(tab).select();
        settle();
        return main;
    }

    private static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.swipe_target);
    }

    /** The texts of the list's shown rows. */
    private static String rowTexts(RecyclerView list) {
        // Only attached children are read, so rows scrolled out of view are left out.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out.toString();
    }


    @Test
    @SuppressWarnings("unchecked")
    public void eachTabListsItsOrders() throws Exception {
        MainActivity main = openTab(0);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.workbench_tab);
        // 待发布 7, 待确认 2, 待追费 3, 待配件 4, 未接单 5, 服务中 6: one order each; 全部 a first page of ten.
        Class<?>[] pages = {WorkToBeAnnouncedFragment.class, WorkBenchTobeSureFragment.class, WorkBenchMoneyFragment.class,
                WorkBenchPartsFragment.class, WorkBenchOrdersFragment.class, WorkBenchReviewFragment.class, WorkBenchAllFragment.class};
        String[] users = {"何先生", "林女士", "黄先生", "周女士", "吴先生", "郑女士", "高女士"};
        // Tab i pairs with pages[i] and users[i]. For example, i = 6 is WorkBenchAllFragment,
        // which must hold ten items with 高女士 among them. Every other tab must hold exactly one
        // item.
        for (int i = 0; i < 7; i++) {
            tabs.getTabAt(i).select();
            settle();
            // The cast is needed because pages is a Class<?> array.
            RecyclerView rows = list(fragment(main, (Class<? extends Fragment>) pages[i]));
            assertEquals(i == 6 ? 10 : 1, rows.getAdapter().getItemCount());
            assertTrue(i + ": " + rowTexts(rows), rowTexts(rows).contains(users[i]));
        }
    }

    @Test
    public void allOrdersPageByTenAndRefreshFromTheFirstPage() throws Exception {
        MainActivity main = openTab(6);
        Fragment all = fragment(main, WorkBenchAllFragment.class);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) all.getView().findViewById(R.id.swipeToLoadLayout);
        assertEquals(10, list(all).getAdapter().getItemCount());

        // Asking for more and settling appends the second page of one row: 10 + 1 = 11.
        swipe.setLoadingMore(true);
        settle();
        assertEquals(11, list(all).getAdapter().getItemCount());
        // An empty third page keeps the rows and stops loading more until a refresh.
        swipe.setLoadingMore(true);
        settle();
        assertEquals(11, list(all).getAdapter().getItemCount());
        swipe.setLoadingMore(true);
        settle();
        assertEquals(11, list(all).getAdapter().getItemCount());

        // A refresh reloads only the first page, so the count goes from 11 back to 10.
        swipe.setRefreshing(true);
        settle();
        assertEquals(10, list(all).getAdapter().getItemCount());

        // A failed request says so and keeps the rows shown.
        StubServer.stop();
        // With the server stopped, the refresh fails; the toast must name the failure and the ten
        // rows must stay.
        swipe.setRefreshing(true);
        settle();
        assertEquals("服务连接异常", ShadowToast.getTextOfLatestToast());
        assertEquals(10, list(all).getAdapter().getItemCount());
    }

    @Test
    public void aRecycledRowOfAnOrderWithNoTagsShowsNoTagIcon() throws Exception {
        RecyclerView rows = list(fragment(openTab(6), WorkBenchAllFragment.class));
        // Exact 720x600 sizing makes only the rows that fit get laid out. Scrolling 20000 down and
        // back up forces row views to be recycled and rebound to other orders.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 600);
        for (int dy : new int[]{20000, -20000}) {
            rows.scrollBy(0, dy);
            rows.layout(0, 0, 720, 600);
        }
        int tagless = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row whose tag area is hidden must also keep its tag flow layout hidden.
            if (row.findViewById(R.id.relativelayout_biaoshi).getVisibility() != View.VISIBLE) {
                tagless++;
                assertFalse(row.findViewById(R.id.flaowlayout_biaoshi).isShown());
            }
        }
        // Without this check the loop would pass even if no tagless row were on screen.
        assertTrue(tagless > 0);
    }

    @Test
    public void aReloadOnReturnFromAnOrderLetsTheListLoadMoreAgain() throws Exception {
        MainActivity main = openTab(6);
        Fragment all = fragment(main, WorkBenchAllFragment.class);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) all.getView().findViewById(R.id.swipeToLoadLayout);
        // The first call brings the list to 11 rows; the second reaches the empty third page.
        swipe.setLoadingMore(true);
        settle();
        swipe.setLoadingMore(true);
        settle();
        list(all).getChildAt(0).performClick();
        // The order screen's result is fed back as cancelled, which reloads the list from the
        // first page.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(10, list(all).getAdapter().getItemCount());
        // Getting 11 rows again shows the stop on loading more was reset by the reload.
        swipe.setLoadingMore(true);
        settle();
        assertEquals(11, list(all).getAdapter().getItemCount());
    }

    @Test
    public void aDraftOpensItsOrderAndTheListsReloadOnReturn() throws Exception {
        MainActivity main = openTab(0);
        RecyclerView drafts = list(fragment(main, WorkToBeAnnouncedFragment.class));
        assertEquals(1, drafts.getAdapter().getItemCount());
        assertEquals("何先生    13700000007", ((TextView) drafts.getChildAt(0).findViewById(R.id.work_user)).getText().toString());

        drafts.getChildAt(0).performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7", order.getStringExtra("order_id"));

        // The order is published meanwhile: back on the main screen the drafts list no longer holds it.
        serverRow("orders", 6).addProperty("state", "10");
        shadowOf(main).receiveResult(order, Activity.RESULT_CANCELED, null);
        settle();
        // The count alone stays 1, so the text check is what proves the list was reloaded.
        assertEquals(1, drafts.getAdapter().getItemCount());
        assertFalse(rowTexts(drafts).contains("何先生"));
    }
}
