/*
 * Tests the contact screen and the feedback form against the stub server. The contact screen must
 * show the platform number and open the dialer with a tel: URI, not place a call. feedback builds
 * a new form, types and sends, and returns without waiting, so each test waits for its own
 * outcome. The empty case, the successful send and the send that fails with the server stopped are
 * each told apart by the latest toast and by whether the form finishes.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.company.activity.ContactUsActivity;
import cn.fennoto.company.activity.FeedbackActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: contact us (the platform's number, dialling it) and the feedback form. */
public class ContactUsTest extends JobTestBase {

    private FeedbackActivity feedback(String content) {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.edittext_feedback_content)).setText(content);
        feedback.findViewById(R.id.button_feedback).performClick();
        return feedback;
    }

    @Test
    public void contactUsDialsThePlatformAndFeedbackIsSent() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertTrue(texts(contact), texts(contact).contains("400-800-1234"));
        contact.findViewById(R.id.linearlayout_tel_400).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        contact.findViewById(R.id.linearlayout_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());

        FeedbackActivity feedback = feedback("师傅上门很准时");
        // Success is signalled by the form finishing, so the test polls for up to 10 s instead of
        // settling for a fixed time.
        waitUntil(feedback::isFinishing);
        assertEquals("意见反馈成功，感谢您的支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefusedAndAFailedRequestKeepsTheText() throws Exception {
        WalletTest.loadMerchant(this, MERCHANT);
        // Text made only of spaces is refused, and the toast is read at once, before any request
        // could answer.
        feedback("   ");
        assertEquals("意见反馈不能为空", ShadowToast.getTextOfLatestToast());

        // The earlier refusal toast is cleared first, or the wait below would be met at once by
        // the old toast.
        ShadowToast.reset();
        // With the server stopped the request fails; startServer brings it back on the same port
        // before the next test.
        StubServer.stop();
        FeedbackActivity feedback = feedback("师傅上门很准时");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(feedback.isFinishing());
        // After the failure the form stays open and still holds what was typed.
        assertEquals("师傅上门很准时", ((EditText) feedback.findViewById(R.id.edittext_feedback_content)).getText().toString());
    }
}
