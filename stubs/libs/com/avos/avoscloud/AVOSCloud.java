package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK (no registry serves it), written for this app. There is no IM
 * server; this only keeps the settings the app makes.
 */
public class AVOSCloud {
    private static boolean debugLogEnabled;

    private AVOSCloud() {
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }
}
