/*
 * Gates Android logcat output behind one debug flag and builds tags with a common prefix. Every
 * log method returns without output while the flag is false or the message is null or empty. The
 * info and warn variants split long messages into pieces of at most 1000 characters.
 */
package cn.fennoto.company.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    /**
     * Single switch read by every log method. Nothing in this class assigns it, and isDebugEnabled
     * only reads it.
     */
    private static boolean debugEnabled = false;

    public static String buildTag(Class<?> clazz) {
        // Puts a fixed prefix in front of the class's simple name, so AppUtils gets that prefix
        // followed by "AppUtils".
        return "lsdsifu_" + clazz.getSimpleName();
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logVerbose(String tag, String msg) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.v(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            // The loop runs length / 1000 + 1 times: 2500 characters give pieces [0,1000),
            // [1000,2000) and [2000,2500). A length that is an exact multiple of 1000 ends with an
            // empty piece.
            for (int i = 0; i <= msg.length() / 1000; i++) {
                int start = i * 1000;
                int end = (i + 1) * 1000;
                if (end > msg.length()) {
                    end = msg.length();
                }
                Log.i(tag, msg.substring(start, end));
            }
        }
    }

    public static void logWarn(String tag, String msg) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            for (int i = 0; i <= msg.length() / 1000; i++) {
                int start = i * 1000;
                int end = (i + 1) * 1000;
                if (end > msg.length()) {
                    end = msg.length();
                }
                Log.w(tag, msg.substring(start, end));
            }
        }
    }

    public static void logError(String tag, String msg) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable throwable) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.e(tag, msg, throwable);
        }
    }
}
