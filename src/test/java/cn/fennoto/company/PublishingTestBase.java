package cn.fennoto.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the publishing tests (J14-J16): walks the app's own screens as the system would, the
 * caller's startActivityForResult bringing up the next screen and its result going back.
 */
public abstract class PublishingTestBase extends JobTestBase {

    /** Brings up the screen the caller started last, as the system would, once its requests answered. */
    protected <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        try {
            waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            // reported below, with the last toast
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + from.getClass().getSimpleName() + "; toast: " + ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** Hands the result of a finished screen back to the screen that started it for one. */
    /** Taps the form's field, picks the choice on the screen it brings up, and hands the result back. */
    protected <T extends Activity> T pick(Activity form, String field, Class<T> screen, String choice) throws Exception {
        tap(form, field);
        T picker = next(form, screen);
        tap(picker, choice);
        answer(form, picker);
        return picker;
    }

    protected void answer(Activity caller, Activity done) throws Exception {
        assertTrue(done.getClass().getSimpleName() + " still open", done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Clicks the nearest clickable view holding this text (a list row, a button), waiting for it. */
    protected void tap(final Activity screen, final String text) throws Exception {
        waitUntil(() -> find(screen, text) != null);
        View view = find(screen, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue("nothing to click at " + text, view.performClick());
        settle();
    }

    /** The visible text view with exactly this text or hint, or null. */
    protected static View find(Activity screen, String text) {
        return find(tall(screen).getWindow().getDecorView(), text);
    }

    /** Lays the window out tall enough that every list row is bound and shown. */
    protected static Activity tall(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 8000);
        return screen;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || (((TextView) view).getText().length() == 0 && text.contentEquals(String.valueOf(((TextView) view).getHint()))))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
