package cn.fennoto.company;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.activity.WelcomeActivity;
import cn.fennoto.company.storage.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the first-run guide pages through three images; only a tap on the last opens login. */
public class WelcomeTest extends AccountJobTest {

    @Test
    public void lastPageLeadsToLoginAndTheGuideIsNotShownAgain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.normalviewpager);
        assertEquals(3, pager.getAdapter().getCount());

        // The first page leads nowhere.
        pageAt(pager, 0).performClick();
        assertNull(shadowOf(welcome).getNextStartedActivity());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        pageAt(pager, 2).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertFalse(AppPreferences.getInstance(welcome).isWelcomeShown());
    }

    /** The page at this position: the pager lays page i out at i times its width. */
    private static View pageAt(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + position);
    }
}
