/*
 * Collects static Android helpers: display formatting for times and durations, conversions between
 * lists, arrays and maps, lookups of package, device and running-task state through system
 * services, and forwarding of page and event tracking to MobclickAgent. The methods do not call
 * one another except that the time helpers chain into formatRelativeDate and formatDuration into
 * padTwoDigits. The only shared mutable state is the last accepted click time used by isFastClick.
 * Each formatting call builds its own SimpleDateFormat.
 */
package cn.fennoto.company.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.fennoto.company.application.GApplication;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class AppUtils {

    /**
     * Tag handed to LogUtils when convertMapKeysToInteger logs a parse failure.
     */
    private static final String logTag = LogUtils.buildTag(AppUtils.class);

    /**
     * Time in milliseconds of the last click isFastClick let through; it starts at 0, so the first
     * call sees a huge interval and returns false.
     */
    private static long lastClickTime;

    /**
     * A click within 1000 ms of the last accepted one counts as too fast, and rejected clicks
     * leave lastClickTime alone, so the window is measured from the accepted click. Example:
     * accepted at t=0, a click at t=500 returns true, one at t=1200 returns false and becomes the
     * new reference. An interval of 0 or less (same millisecond, or the clock moved back) is
     * accepted and resets the reference.
     */
    public static boolean isFastClick() {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        long interval = curClickTime - lastClickTime;
        if (0L < interval && interval < 1000L) {
            flag = true;
        } else {
            lastClickTime = curClickTime;
            flag = false;
        }
        return flag;
    }

    public static void init(Context context) {

    }

    /**
     * Casts the application context, so it throws ClassCastException if the application object is
     * not a GApplication.
     */
    public static GApplication getApplication(Context context) {
        return (GApplication) context.getApplicationContext();
    }

    private static String getMacAddress2(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String macAddress = wm.getConnectionInfo().getMacAddress();
        return macAddress;
    }

    /**
     * Returns an empty string if the package lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore exception
        }

        return versionName;
    }

    /**
     * Returns 0 if the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore exception
        }

        return versionCode;
    }

    /**
     * Treats the argument as epoch milliseconds and leaves the output rules to formatRelativeDate.
     */
    public static String formatRelativeTime(long timeInMilliseconds, boolean noRelativeTime) {
        return formatRelativeDate(new Date(timeInMilliseconds), noRelativeTime);
    }

    /**
     * Measures how long ago the date was from now. Within a day the result is a whole count of
     * seconds, minutes or hours followed by a fixed suffix; otherwise it is an absolute timestamp.
     */
    public static String formatRelativeDate(Date date, boolean noRelativeDate) {
        Date today = new Date();
        long duration = (today.getTime() - date.getTime());
        today.setHours(23);
        today.setMinutes(59);
        today.setSeconds(59);
        // Integer division truncates toward zero, so any duration whose magnitude is under
        // 86,400,000 ms counts as near, including a date up to a day ahead of now.
        boolean isNear = (duration / (1000 * 60 * 60 * 24)) == 0;
        if (isNear) {
            // Example: 45,000 ms gives 45 with the seconds suffix; 90,000 ms falls through to 1
            // with the minutes suffix; 7,200,000 ms gives 2 with the hours suffix.
            if (duration < (60 * 1000)) {
                return (duration / 1000) + "\u79d2\u524d";
            }

            if (duration < (60 * 60 * 1000)) {
                return (duration / (60 * 1000)) + "\u5206\u949f\u524d";
            }

            return (duration / (60 * 60 * 1000)) + "\u5c0f\u65f6\u524d";
        }

        SimpleDateFormat format;
        // Older dates show the year only when noRelativeDate is true; otherwise only month, day
        // and time. Locale.ENGLISH keeps the digits in ASCII form.
        if (noRelativeDate) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        } else {
            format = new SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH);
        }
        return format.format(date);
    }

    /**
     * Returns the telephony device id, or, when it is empty or made only of zeros, a random number
     * below 100,000,000 with six zeros appended, e.g. 1234 becomes "1234000000". The fallback is
     * drawn anew on each call, so it differs between calls.
     */
    public static String getDeviceId2(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = tm.getDeviceId();
        if (TextUtils.isEmpty(imsi) || imsi.equals("0") || imsi.matches("0+")) {
            return new Random().nextInt(100000000) + "000000";
        }
        return imsi;
    }

    /**
     * 判断一个Service是否正在运行
     *
     * @param context
     * @param className
     * @return
     */
    public static boolean isServiceRunning(final Context context, final String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);

        // Matches on the fully qualified class name of each running service, and the first match
        // ends the scan. Integer.MAX_VALUE asks for every running service the system will report.
        for (ActivityManager.RunningServiceInfo i : serviceList) {
            if (className.equals(i.service.getClassName())) {
                isRunning = true;
                break;

            }
        }

        return isRunning;
    }

    /**
     * 现实标准时间
     *
     * @param timeStamp The time in seconds since January 1, 1970 00:00:00
     */
    public static String formatMonthDayTime(long timeStamp) {
        // The input is in seconds and is scaled to milliseconds for Date.
        timeStamp *= 1000;
        Date date = new Date(timeStamp);
        // Only the year is compared, using Date.getYear. A timestamp in the current year uses a
        // pattern without a year field, and any other year uses one that starts with yyyy.
        boolean isCurrentYear = (date.getYear() == new Date().getYear());

        SimpleDateFormat formatter;
        if (isCurrentYear) {
            formatter = new SimpleDateFormat("M\u6708d\u65e5 HH:mm", Locale.ENGLISH);
        } else {
            formatter = new SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5 HH:mm", Locale.ENGLISH);
        }

        return formatter.format(date);
    }

    /**
     * 将时长格式化为指定格式
     * 如0 -> "00:00"
     * 64 -> "01:04"
     * 3610 -> "01:00:10"
     * 36106 -> "10:01:46"
     *
     * @param duration 时长，单位：秒
     */
    public static String formatDuration(long duration) {
        String formatVoiceDuration = "";

        // Zero and negative durations both give "00:00".
        if (duration <= 0) {
            // "00:00"
            formatVoiceDuration = "00:00";
        } else {
            // The int cast happens before dividing. Under 3600 seconds only minutes and seconds
            // are shown, e.g. 64 gives 1 and 4, padded to "01:04".
            if ((int) duration / 60 < 60) {
                // "01:04" (64seconds)
                formatVoiceDuration = padTwoDigits((int) duration / 60) + ":"
                        + padTwoDigits((int) duration % 60);
            } else {
                // From 360,000 seconds (100 hours) on, the output is capped at "99:59:59".
                // Otherwise the seconds are what remains after whole hours and minutes: 3610 gives
                // hour 1, minute 60 % 60 = 0, second 3610 - 3600 - 0 = 10, so "01:00:10".
                int hour = (int) duration / 60 / 60;
                if (hour > 99) {
                    // Max 99:59:59
                    formatVoiceDuration = "99:59:59";
                } else {
                    // "01:00:10" (3610seconds)
                    formatVoiceDuration = padTwoDigits(hour) + ":"
                            + padTwoDigits(((int) duration / 60 % 60)) + ":"
                            + padTwoDigits((int) (duration - (hour * 60 * 60) - (((int) duration / 60 % 60) * 60)));
                }
            }
        }

        return formatVoiceDuration;
    }

    /**
     * Prefix number with zero if it is small than 10 (one digit), otherwise keep the origin number.
     */
    private static String padTwoDigits(int number) {
        // Negative numbers come back as is, e.g. -5 gives "-5"; 7 gives "07" and 12 gives "12".
        if (number < 0 || number >= 10) {
            return "" + number;
        } else {
            return "0" + Integer.toString(number);
        }
    }

    public static String extractDomainPath(String url) {
        if (url != null && !"".equals(url)) {
            int index = url.lastIndexOf(".com");
            if (index > 0) {
                // Skips the four characters of ".com" plus one more, clamped to the length, so
                // "x.com" yields an empty string.
                index = Math.min(index + 4 + 1, url.length());
            }

            if (index != -1) {
                int to = url.indexOf("!");
                url = url.substring(index, to == -1 ? url.length() : to);
            }
        }

        return url;
    }

    /**
     * Weights each character's difference from '_' by a power of 42, with the last character
     * weighted 1; null or empty input gives 0. Example: "ab" gives (95-98)*1 + (95-97)*42 = -87.
     * For long strings the int sum wraps around.
     */
    public static int hashString(String source) {
        int result = 0;
        if (!TextUtils.isEmpty(source)) {
            int max = source.length() - 1;
            int index = 1;
            for (int i = max; i >= 0; i--) {
                result += ('_' - source.charAt(i)) * index;
                index *= 42;
            }
        }

        return result;
    }

    /**
     * collection of a to CSV string converting
     *
     * @param toConvert collection to convert
     * @param splitter  split string
     * @return source list as CSV string
     */
    public static String joinStrings(List<String> toConvert, String splitter) {
        StringBuilder r = new StringBuilder();
        String mid = "";
        // The separator is placed before every element from the second on, so an empty list gives
        // "" and a single element gets no separator.
        for (String v : toConvert) {
            r.append(mid).append(v);
            mid = splitter;
        }

        return r.toString();
    }

    public static String joinIntegers(List<Integer> toConvert, String splitter) {
        StringBuilder r = new StringBuilder();
        String mid = "";
        // Uses the same scheme as joinStrings; a null element is written as "null".
        for (Integer v : toConvert) {
            r.append(mid).append(String.valueOf(v));
            mid = splitter;
        }

        return r.toString();
    }

    /**
     * Null or empty input gives an empty list, never null.
     */
    public static List<Integer> toIntegerList(int[] a) {
        List<Integer> list = new ArrayList<Integer>();
        if (a != null && a.length > 0) {
            for (int i : a) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * As in toIntegerList, null or empty input gives an empty list.
     */
    public static List<String> toStringList(String[] a) {
        List<String> list = new ArrayList<String>();
        if (a != null && a.length > 0) {
            for (String s : a) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Unlike the list converters above, null or empty input gives null rather than an empty array.
     */
    public static String[] toStringArray(List<String> list) {
        String[] array = null;
        if (list != null && list.size() > 0) {
            array = new String[list.size()];
            if (list != null && list.size() > 0) {
                for (int i = 0, len = list.size(); i < len; i++) {
                    array[i] = list.get(i);
                }
            }
        }
        return array;
    }

    /**
     * 将map中的key从String转成Integer
     */
    public static Map<Integer, List<Integer>> convertMapKeysToInteger(Map<String, List<Integer>> srcMap) {
        // Returns null for null or empty input, and also when any key fails Integer.valueOf; that
        // failure is logged and the partly filled map is dropped. Keys that parse to the same
        // number, such as "1" and "01", collide, and the one visited later in keySet order wins.
        try {
            Map<Integer, List<Integer>> destMap = null;
            if (srcMap != null && srcMap.size() > 0) {
                destMap = new HashMap<Integer, List<Integer>>(srcMap.size());
                for (String key : srcMap.keySet()) {
                    destMap.put(Integer.valueOf(key), srcMap.get(key));
                }
            }
            return destMap;
        } catch (Exception e) {
            LogUtils.logError(logTag, e.getLocalizedMessage());
        }

        return null;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * A null context gives false. Otherwise the package of the top activity in the most recent
     * task is compared with this app's package.
     */
    public static boolean isAppInForeground(Context context) {
        boolean isOnForeground = false;
        if (context != null) {
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
            String currentPackageName = list.get(0).topActivity.getPackageName();
            if (!TextUtils.isEmpty(currentPackageName) &&
                    currentPackageName.equals(context.getPackageName())) {
                isOnForeground = true;
            }
        }

        return isOnForeground;
    }

    /**
     * Runs the same check as isAppInForeground but has no null-context guard.
     */
    public static boolean isTopActivityInApp(Context context) {
        boolean isOnForeground = false;
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);

        String topActivityPkgName = runningTasks.get(0).topActivity.getPackageName();
        if (!TextUtils.isEmpty(topActivityPkgName) &&
                topActivityPkgName.equals(context.getPackageName())) {
            isOnForeground = true;
        }

        return isOnForeground;
    }

    /**
     * Pairs with endPageWithPause, which takes the same page name. startPage and endPage make only
     * the page calls, without the onResume or onPause session calls.
     */
    public static void startPageWithResume(Context context, String pageName) {
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart(pageName);
    }

    public static void startPage(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void endPageWithPause(Context context, String pageName) {
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd(pageName);
    }

    public static void endPage(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @Deprecated
    public static void recordEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * A null map records the event id alone; otherwise the map's entries are sent along as
     * attributes.
     */
    public static void recordEventWithParams(Context context, String eventId, Map<String, String> nameValuePairs) {
        if (nameValuePairs == null) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, nameValuePairs);
        }
    }

}
