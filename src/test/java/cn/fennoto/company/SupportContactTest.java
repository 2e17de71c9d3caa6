/*
 * Opens order 3 through openOrder and taps the contact text to show TelDialogFragment, then checks
 * each choice it offers. Asking support to call records a call on the server's order, chat starts
 * the conversation screen, and a closed IM status hides the chat button. clickInDialog presses a
 * button in the dialog found by its tag.
 */
package cn.fennoto.company;

import android.content.Intent;

import org.junit.Test;

import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.fragment.TelDialogFragment;
import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.utils.LCIMConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J25: from an order in service the merchant asks support to call, or chats with the worker. */
public class SupportContactTest extends OrderJobTestBase {

    @Test
    public void supportCallIsAskedOfThePlatform() throws Exception {
        OrderInfoActivity detail = openOrder("3");
        detail.findViewById(R.id.textview_fir_tel).performClick();
        // settle lets the dialog fragment attach before it is looked up.
        settle();
        clickInDialog(detail, TelDialogFragment.TAG, R.id.button_tel_company_fp_kefu);
        // The support call needs a second confirmation in ConfirmDialogFragment before it goes
        // through.
        clickInDialog(detail, ConfirmDialogFragment.TAG, R.id.button_positive);
        // The server's order then holds exactly one call, made with the merchant's mobile.
        assertEquals(1, serverOrder("3").getAsJsonArray("calls").size());
        assertEquals(MERCHANT, str(serverOrder("3").getAsJsonArray("calls").get(0).getAsJsonObject(), "mobile"));
    }

    @Test
    public void chatOpensTheOrdersConversation() throws Exception {
        OrderInfoActivity detail = openOrder("3");
        detail.findViewById(R.id.textview_fir_tel).performClick();
        settle();
        clickInDialog(detail, TelDialogFragment.TAG, R.id.button_tel_company_fp_im);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(LCIMConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation id is built from the order: conv-3 for order 3.
        assertEquals("conv-3", chat.getStringExtra(LCIMConstants.CONVERSATION_ID));
    }

    @Test
    public void chatIsNotOfferedWhenTheMerchantsImIsClosed() throws Exception {
        OrderInfoActivity detail = openOrder("3");
        // Closing IM after the order loads but before the tap means the dialog is built with the
        // closed status.
        cn.fennoto.company.application.GApplication.getInstance().loginInfo.setImStatus("close");
        detail.findViewById(R.id.textview_fir_tel).performClick();
        settle();
        TelDialogFragment tel = (TelDialogFragment) detail.getSupportFragmentManager().findFragmentByTag(TelDialogFragment.TAG);
        // isShown is false when the button or any parent is not visible, so this holds whichever
        // of them hides it.
        assertFalse(tel.getDialog().findViewById(R.id.button_tel_company_fp_im).isShown());
    }
}
