package cn.fennoto.company;

import android.app.Activity;

import org.junit.Test;

import cn.fennoto.company.activity.OrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: a draft's detail offers publishing; publishing freezes its price and closes the detail. */
public class PublishDraftTest extends OrderJobTestBase {

    @Test
    public void publishingADraftFromItsDetail() throws Exception {
        OrderInfoActivity a = openOrder("7");
        assertTrue(a.findViewById(R.id.button_release_order).isShown());
        assertFalse(a.findViewById(R.id.button_add_fee).isShown());
        a.findViewById(R.id.button_release_order).performClick();
        settle();
        assertEquals("10", str(serverOrder("7"), "state"));
        assertEquals("4040.00", str(serverMerchant(MERCHANT), "available"));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * The server's refusal to publish is shown and the detail stays; fails when the publish's error
     * branch (onError in OrderDetailPresenter.publishOrder) stops showing it.
     */
    @Test
    public void publishingWithoutEnoughMoneyKeepsTheDraft() throws Exception {
        serverMerchant(MERCHANT).addProperty("available", "10.00");
        OrderInfoActivity a = openOrder("7");
        a.findViewById(R.id.button_release_order).performClick();
        settle();
        assertEquals("可用余额不足，请先充值", toast());
        assertFalse(a.isFinishing());
    }
}
