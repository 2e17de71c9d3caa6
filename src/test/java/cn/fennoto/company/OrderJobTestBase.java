package cn.fennoto.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import cn.fennoto.company.activity.OrderInfoActivity;
import cn.fennoto.company.entity.ApiLogin;
import stubserver.StubServer;

/**
 * Helpers of the order jobs' tests (J17-J25): the seed's merchant signed in with the login info the
 * splash would have fetched, the order detail opened as the work bench opens it, dialogs clicked,
 * and the stub server's rows read or prepared.
 */
public abstract class OrderJobTestBase extends JobTestBase {

    /** The mobile of the merchant the screens are started for (the seed's plain merchant unless set). */
    protected String who = MERCHANT;

    /** Signs that merchant in, with the login info the app keeps for it. */
    protected void signInMerchant() throws Exception {
        ApiLogin me = new ApiLogin();
        me.setId(str(serverMerchant(who), "id"));
        me.setIsDealer(str(serverMerchant(who), "is_dealer"));
        me.setSystemTelephone("400-800-1234");
        signIn(who).loginInfo = me;
        // The splash stores the screen width, which the order's progress row divides.
        cn.fennoto.company.application.GApplication.getInstance().getDataStore().setScreenWidth(720);
    }

    /** Starts a screen of the app with this intent and lets its first requests answer. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        signInMerchant();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The order detail, started with the id under "order_id" as the work bench does. */
    protected OrderInfoActivity openOrder(String id) throws Exception {
        return start(OrderInfoActivity.class, new Intent().putExtra("order_id", id));
    }

    /** Clicks the view with this id in the dialog fragment shown under the tag. */
    protected void clickInDialog(Activity activity, String tag, int id) throws Exception {
        DialogFragment f = (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        f.getDialog().findViewById(id).performClick();
        settle();
    }

    /** Picks the row at this position of the bottom choice dialog (BottomPhotoDialog) shown last. */
    protected void pickInBottomDialog(int position) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview_choice);
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    /** Lays the list out and returns the view of row i. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The stub server's stored order with this id (its own row, changes show in the app). */
    protected static JsonObject serverOrder(String id) throws Exception {
        Method db = StubServer.class.getDeclaredMethod("db");
        db.setAccessible(true);
        for (JsonElement e : ((JsonObject) db.invoke(null)).getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The stub server's stored merchant with this mobile. */
    protected static JsonObject serverMerchant(String mobile) throws Exception {
        Method db = StubServer.class.getDeclaredMethod("db");
        db.setAccessible(true);
        for (JsonElement e : ((JsonObject) db.invoke(null)).getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    protected static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
