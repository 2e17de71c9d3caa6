/*
 * Checks where routeFromSplash leads for a signed-in merchant, a merchant without info and no
 * sign-in at all, and what the application holds afterwards.
 */
package cn.fennoto.company;

import android.content.Intent;

import org.junit.Test;

import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.activity.UserInfoActivity;
import cn.fennoto.company.activity.WelcomeActivity;
import cn.fennoto.company.application.GApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the splash routes by login state and by the merchant the server returns. */
public class StartUpTest extends JobTestBase {

    @Test
    public void signedInMerchantGoesToMainWithTheFetchedMerchant() throws Exception {
        signIn(MERCHANT);
        Intent next = routeFromSplash(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The name comes from the merchant the server returned, which is stored in loginInfo.
        assertEquals("示例家电商行", GApplication.getInstance().loginInfo.getName());
    }

    @Test
    public void merchantWithoutInfoGoesToTheInfoForm() throws Exception {
        signIn(NEW_MERCHANT);
        assertEquals(UserInfoActivity.class.getName(), routeFromSplash(null).getComponent().getClassName());
        // For a merchant without info, the application also sets loginRequired.
        assertTrue(GApplication.getInstance().loginRequired);
    }

    @Test
    public void notSignedInGoesToTheGuideAndForgetsTheToken() throws Exception {
        assertEquals(WelcomeActivity.class.getName(), routeFromSplash(null).getComponent().getClassName());
        // With no sign-in, the token is left as the empty string.
        assertEquals("", GApplication.getInstance().getDataStore().getAccessToken());
    }
}
