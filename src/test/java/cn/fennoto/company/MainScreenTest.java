/*
 * Checks the main screen of a signed-in merchant, opened through the splash route of
 * MainScreenTestBase. The tab radio buttons show one fragment and hide the others, and settle()
 * runs after each click before isHidden is read. Results of started screens are delivered by hand
 * with receiveResult: a canceled release starts nothing, while RESULT_OK from release opens
 * FinishOrderActivity and from settings opens login and finishes main. The last test feeds the
 * finish page's intent back to the running MainActivity through newIntent.
 */
package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.fennoto.company.activity.FinishOrderActivity;
import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.ReleaseOrderActivity;
import cn.fennoto.company.activity.SystemSettingActivity;
import cn.fennoto.company.fragment.DealerOperationFragment;
import cn.fennoto.company.fragment.HomeFragment;
import cn.fennoto.company.fragment.MyOperationFragment;
import cn.fennoto.company.fragment.WorkBenchFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the main screen, its three tabs and the results of what it starts. */
public class MainScreenTest extends MainScreenTestBase {

    @Test
    public void tabsShowHomeWorkBenchAndTheMerchantsMine() throws Exception {
        // openMain answers the screen's first requests before returning, so the home tab already
        // has its data.
        MainActivity main = openMain(MERCHANT);
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, WorkBenchFragment.class).isHidden());

        main.findViewById(R.id.radiobutton_workbench).performClick();
        settle();
        assertFalse(fragment(main, WorkBenchFragment.class).isHidden());
        assertTrue(fragment(main, HomeFragment.class).isHidden());

        main.findViewById(R.id.radiobutton_mine).performClick();
        settle();
        assertFalse(fragment(main, MyOperationFragment.class).isHidden());
        // A merchant's mine tab holds MyOperationFragment; no DealerOperationFragment is added, so
        // the search finds none and returns null.
        assertNull(fragment(main, DealerOperationFragment.class));
        // The company name comes from the merchant's stored login info, shown inside the mine
        // fragment.
        assertTrue(texts(main).contains("示例家电商行"));
    }

    @Test
    public void publishedOrderOpensTheFinishPageAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = openMain(MERCHANT);
        main.findViewById(R.id.button_release).performClick();
        Intent release = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseOrderActivity.class.getName(), release.getComponent().getClassName());
        // getNextStartedActivity pops the queue, so after the canceled result nothing new may be
        // waiting.
        shadowOf(main).receiveResult(release, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The same release intent is reused; only the result code differs between the two
        // deliveries.
        shadowOf(main).receiveResult(release, Activity.RESULT_OK, null);
        assertEquals(FinishOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.radiobutton_mine).performClick();
        main.findViewById(R.id.linearlayout_ser_setting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemSettingActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        // An OK result from settings means logout, so the next screen is login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // MainActivity finishes itself after starting login rather than staying under it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFinishPageReturnsToTheNewOrdersTab() throws Exception {
        // The controller is kept so the finish page's intent can reach this same instance instead
        // of a new one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent(MERCHANT, null)).setup();
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class).setup().get();
        finish.findViewById(R.id.button_workbench).performClick();
        Intent back = shadowOf(finish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // newIntent calls onNewIntent on the existing activity, which is where the tab choice is
        // read.
        controller.newIntent(back);
        settle();
        assertFalse(fragment(controller.get(), WorkBenchFragment.class).isHidden());
        // Position 4 is the tab the returning intent selects, the new orders tab the test name
        // refers to.
        assertEquals(4, ((TabLayout) controller.get().findViewById(R.id.workbench_tab)).getSelectedTabPosition());
    }
}
