/*
 * Reports network state from ConnectivityManager: a coarse type code, and whether the active
 * network or a Wi-Fi network is connected. getNetworkType maps the active network to one of three
 * int constants. The boolean checks either take a Context or, in isNetworkAvailable, reach the
 * service through the GApplication singleton. No state is kept between calls.
 */
package cn.fennoto.company.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.fennoto.company.application.GApplication;

public class NetworkUtils {
    private static final String logTag = LogUtils.buildTag(NetworkUtils.class);

    /**
     * Type codes returned by getNetworkType; NETWORK_DISCONNECTED is an alias with the same value
     * as NETWORK_NONE.
     */
    public static final int NETWORK_OTHER = 1000;
    public static final int NETWORK_NONE = 1001;

    public static final int NETWORK_WIFI = 1002;

    public static final int NETWORK_DISCONNECTED = NETWORK_NONE;

    /**
     * A missing service, no active network, or an active network that is not available all give
     * NETWORK_NONE. Wi-Fi gives NETWORK_WIFI, while mobile and every other type give
     * NETWORK_OTHER, so the result does not tell mobile apart from other types.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        } else {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.isAvailable()) {
                    switch (activeNetwork.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            return NETWORK_OTHER;

                        case ConnectivityManager.TYPE_WIFI:
                            return NETWORK_WIFI;
                        default:
                            return NETWORK_OTHER;
                    }
                } else {
                    return NETWORK_NONE;
                }
            } else {
                return NETWORK_NONE;
            }
        }
    }

    /**
     * Check whether the device is currently connected to a network.
     *
     * @return True if the device is currently connected to a
     * network, False otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // isConnected is stricter than the isAvailable test in getNetworkType, since a network
            // can be available but not yet connected.
            isConnected = (info != null && info.isConnected());
        }

        return isConnected;
    }

    /**
     * Makes the same check as isNetworkConnected but takes no Context; it reaches the service
     * through GApplication.getInstance(), which must return a live application.
     */
    public static boolean isNetworkAvailable() {
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager)
                GApplication.getInstance().getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            isConnected = (info != null && info.isConnected());
        }

        return isConnected;
    }

    /**
     * 当前手机是否处于WIFI网络
     *
     * @return boolean
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            // Scans every network the system reports, not only the active one, and matches on the
            // type name "WIFI". The first connected match returns true.
            NetworkInfo[] infos = mConnectivityManager.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getTypeName().equals("WIFI")
                            && infos[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
