package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.RegisterActivity;
import cn.fennoto.company.activity.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: a link (here the register agreement) opens in the web page screen, which loads it. */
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
}
