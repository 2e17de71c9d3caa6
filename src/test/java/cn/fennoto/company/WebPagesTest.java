package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.RegisterActivity;
import cn.fennoto.company.activity.SystemMessageActivity;
import cn.fennoto.company.activity.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: the agreement, a banner's link and a system message's link open in the web page screen. */
public class WebPagesTest extends JobTestBase {

    /** Waits for the activity to start the web page screen, opens it and returns the url it loads. */
    private String pageOpenedBy(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next[0]).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void theRegisterAgreementOpensItsPage() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.textview_agreement).performClick();
        assertTrue(pageOpenedBy(register).endsWith("pages/register.html"));
    }

    @Test
    public void aSystemMessagesLinkOpensItsPage() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitUntil(() -> texts(messages).contains("平台公告"));
        ViewGroup list = (ViewGroup) messages.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("平台公告")) list.getChildAt(i).performClick();
        }
        assertTrue(pageOpenedBy(messages).endsWith("pages/notice1.html"));
    }

    @Test
    public void aHomeBannerOpensItsLink() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.loop_view_banner).getVisibility() == View.VISIBLE);
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.loop_view_banner)).getChildAt(0);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        assertTrue(pageOpenedBy(main).endsWith("pages/banner1.html"));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
