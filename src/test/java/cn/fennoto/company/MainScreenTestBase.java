package cn.fennoto.company;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import cn.fennoto.company.activity.MainActivity;
import stubserver.StubServer;


/** Base of the main-screen tests: the main screen is reached as the program reaches it, through the splash. */
public abstract class MainScreenTestBase extends JobTestBase {

    /** Signs the merchant in, lets the splash fetch it and route, and returns the intent it starts. */
    protected Intent mainIntent(String mobile, Intent splashIntent) throws Exception {
        signIn(mobile);
        return routeFromSplash(splashIntent);
    }

    /** The main screen of the signed-in merchant, with its first requests answered. */
    protected MainActivity openMain(String mobile) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent(mobile, null)).setup().get();
        settle();
        return main;
    }

    /** A row of the stub server's live data, to change what the server holds meanwhile. */
    protected static JsonObject serverRow(String table, int index) throws Exception {
        Method db = StubServer.class.getDeclaredMethod("db");
        db.setAccessible(true);
        return ((JsonObject) db.invoke(null)).getAsJsonArray(table).get(index).getAsJsonObject();
    }

    /** The activity's (or a fragment's child) fragment of this class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return (T) f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.getClass() == type) return (T) child;
            }
        }
        return null;
    }
}
