package cn.fennoto.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GEditText;
import rx.Observer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the account job tests (J2-J8): typing into a field, tapping a bottom-dialog choice,
 * logging in through the login screen and reading the merchant back from the server.
 */
public abstract class AccountJobTest extends JobTestBase {

    /** Types text into an EditText, or into the input inside a GEditText. */
    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        EditText input = view instanceof GEditText ? (EditText) view.findViewById(R.id.edittext_input) : (EditText) view;
        input.setText(text);
    }

    /** Taps the send-code button of a code field. */
    protected static void sendCode(Activity activity) {
        activity.findViewById(R.id.edittext_code).findViewById(R.id.textview_send_code).performClick();
    }

    /** Picks a choice of the bottom dialog that the last tap opened. */
    protected static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.listview_choice);
        list.performItemClick(null, position, position);
    }

    /** Logs in on the login screen and returns the intent of the screen it routes to. */
    protected Intent logIn(String mobile, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edittext_phonenum, mobile);
        type(login, R.id.edittext_password, password);
        login.findViewById(R.id.button_login).performClick();
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The merchant of the stored token as the server shows it now (GET show/merchant). */
    protected ApiLogin fetchMerchant() throws Exception {
        final ApiLogin[] merchant = new ApiLogin[1];
        ApiClient.getInstance().getCurrentUser(new Observer<ApiLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(ApiLogin login) {
                merchant[0] = login;
            }
        });
        waitUntil(() -> merchant[0] != null);
        return merchant[0];
    }

}
