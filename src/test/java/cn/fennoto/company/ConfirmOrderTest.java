/*
 * Confirms finished work on order "2" from its detail screen, then rates the worker and follows
 * the results back. The rating screen's result intent is handed to the detail screen. The detail
 * screen then opens the finished-rating screen, and that screen's result code makes it refresh its
 * list. A second test rates order "9" directly and expects the server's refusal to reach a toast.
 */
package cn.fennoto.company;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import cn.fennoto.company.activity.OrderEvaluationActivity;
import cn.fennoto.company.activity.OrderEvaluationFinishActivity;
import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.widget.FlowLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19: confirming finished work settles the order, then the worker is rated and the rating shown. */
public class ConfirmOrderTest extends OrderJobTestBase {

    @Test
    public void confirmThenRateTheWorker() throws Exception {
        OrderInfoActivity detail = openOrder("2");
        detail.findViewById(R.id.button_confirm).performClick();
        settle();
        // The dialog's text comes from dialogText, because texts only walks the activity's own
        // window; texts(detail) serves just as the failure message.
        assertTrue(texts(detail) + "", dialogText(detail).contains("总费用：120.00， 含佣金：0.00"));
        clickInDialog(detail, ConfirmDialogFragment.TAG, R.id.button_positive);
        // The server's order state is read right after the positive button, with no settle of its
        // own.
        assertEquals("60", str(serverOrder("2"), "state"));
        Intent rate = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderEvaluationActivity.class.getName(), rate.getComponent().getClassName());

        OrderEvaluationActivity evaluation = start(OrderEvaluationActivity.class, rate);
        evaluation.findViewById(R.id.button_submit).performClick();
        // The toast is read with no settle, so the missing star rating is refused on the screen
        // before any request.
        assertEquals("请评价星级", toast());
        ((RatingBar) evaluation.findViewById(R.id.ratingbar)).setRating(4);
        FlowLayout tags = (FlowLayout) evaluation.findViewById(R.id.flowlayout);
        // Four tag checkboxes are expected. Only the second one is checked, so the server's
        // content array holds exactly that tag, "技术专业", at index 0.
        assertEquals(4, tags.getChildCount());
        ((CheckBox) tags.getChildAt(1)).setChecked(true);
        ((EditText) evaluation.findViewById(R.id.edittext_content)).setText("很专业");
        evaluation.findViewById(R.id.button_submit).performClick();
        settle();
        JsonObject comment = serverOrder("2").getAsJsonObject("comment");
        // The rating of 4 reaches the server as "4.0".
        assertEquals("4.0", str(comment, "stars"));
        assertEquals("技术专业", comment.getAsJsonArray("content").get(0).getAsString());
        assertEquals("很专业", str(comment, "other_content"));
        assertTrue(evaluation.isFinishing());

        // The evaluation's own result intent is passed on, so the detail screen can start the
        // finished-rating screen from it.
        shadowOf(detail).receiveResult(rate, android.app.Activity.RESULT_OK, shadowOf(evaluation).getResultIntent());
        Intent finish = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderEvaluationFinishActivity.class.getName(), finish.getComponent().getClassName());
        OrderEvaluationFinishActivity shown = start(OrderEvaluationFinishActivity.class, finish);
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.ratingbar)).getRating(), 0.01);

        // The finished-rating screen's result code, whatever it is, is what makes the detail
        // screen reload and hide its confirm button.
        shadowOf(detail).receiveResult(finish, shadowOf(shown).getResultCode(), null);
        settle();
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) detail.findViewById(R.id.swipe_target);
        row(list, list.getAdapter().getItemCount() - 2);
        assertTrue(texts(detail), texts(detail).contains("很专业") && texts(detail).contains("技术专业"));
        assertTrue(!detail.findViewById(R.id.button_confirm).isShown());
    }

    /**
     * The server's refusal of a rating is shown; fails when the rating's error branch (onError in
     * KeyValuePresenter.rateOrder) stops showing it.
     */
    @Test
    public void ratingTwiceIsRefusedByTheServer() throws Exception {
        OrderEvaluationActivity evaluation = start(OrderEvaluationActivity.class, new Intent().putExtra("orderId", "9"));
        ((RatingBar) evaluation.findViewById(R.id.ratingbar)).setRating(3);
        evaluation.findViewById(R.id.button_submit).performClick();
        settle();
        assertEquals("订单已评价", toast());
    }

    /**
     * The confirm dialog is looked up by its tag, and its description view is read from the
     * dialog's window, because the activity's decor view does not hold it.
     */
    private static String dialogText(OrderInfoActivity a) {
        ConfirmDialogFragment f = (ConfirmDialogFragment) a.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        return ((android.widget.TextView) f.getDialog().findViewById(R.id.textview_content_desc)).getText().toString();
    }
}
