/*
 * Loads the dealer account and checks that the dealer screen's visible texts carry the name, both
 * phone numbers and the address the server returns.
 */
package cn.fennoto.company;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.DealerInfoActivity;

import static org.junit.Assert.assertTrue;

/** J37: the dealer's card, from the dealer the server returns. */
public class DealerInfoTest extends JobTestBase {

    @Test
    public void theDealersCardShowsNameContactPhoneAndAddress() throws Exception {
        WalletTest.loadMerchant(this, DEALER);
        DealerInfoActivity info = Robolectric.buildActivity(DealerInfoActivity.class).setup().get();
        String shown = texts(info);
        assertTrue(shown, shown.contains("示例经销商"));
        assertTrue(shown, shown.contains("13800000003"));
        assertTrue(shown, shown.contains("020-87654321"));
        assertTrue(shown, shown.contains("朝阳区建国路8号"));
    }
}
