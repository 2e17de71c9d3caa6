/*
 * Opens the search screen from the main screen's work bench and drives it through find, which
 * ticks a search kind, types the text, presses search, settles, and joins each shown row's
 * work_user text with ';'. The search field holds the screen for find, so each test must set it
 * from openSearch before calling find. The tests find one order by phone and by order number, and
 * check empty input and a phone that matches nothing.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.WorkBenchSearchActivity;
import cn.fennoto.company.fragment.WorkBenchFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J12: the work-bench search, by a customer's phone or by an order number. */
public class WorkBenchSearchTest extends MainScreenTestBase {

    private WorkBenchSearchActivity search;

    /**
     * Asserts the started intent's target before building it, so a wrong screen fails here rather
     * than on a missing view later.
     */
    private WorkBenchSearchActivity openSearch() throws Exception {
        MainActivity main = openMain(MERCHANT);
        main.findViewById(R.id.radiobutton_workbench).performClick();
        fragment(main, WorkBenchFragment.class).getView().findViewById(R.id.frame_right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkBenchSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WorkBenchSearchActivity.class, next).setup().get();
    }

    /** Ticks the search kind, types the text, presses search and returns the rows' customer lines. */
    private String find(int kind, String text) throws Exception {
        search.findViewById(kind).performClick();
        ((EditText) search.findViewById(R.id.workbench_search_edit)).setText(text);
        search.findViewById(R.id.workbench_search_btn).performClick();
        settle();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.swipe_target);
        StringBuilder users = new StringBuilder();
        // Only rows laid out as children are read; rows without a work_user view add nothing. Two
        // matches give "A;B;", none give "".
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView user = (TextView) list.getChildAt(i).findViewById(R.id.work_user);
            if (user != null) users.append(user.getText()).append(';');
        }
        return users.toString();
    }

    @Test
    public void findsAnOrderByPhoneOrByOrderNumber() throws Exception {
        search = openSearch();
        // Both kinds must land on the same single row, so the expected strings match exactly.
        assertEquals("郑女士    13700000006;", find(R.id.work_search_mobile, "13700000006"));
        assertEquals("郑女士    13700000006;", find(R.id.work_search_order, "GD202612130006"));
        assertEquals(View.GONE, search.findViewById(R.id.linear_null).getVisibility());
    }

    @Test
    public void emptyInputAsksForTextAndNoMatchShowsTheEmptyView() throws Exception {
        search = openSearch();
        assertEquals("", find(R.id.work_search_mobile, ""));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // The empty view shows only when a search returned no rows.
        assertEquals("", find(R.id.work_search_mobile, "13999999999"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.linear_null).getVisibility());
    }
}
