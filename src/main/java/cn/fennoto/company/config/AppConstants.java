/*
 * Holds app-wide constants: page size, server base address, an external app identifier, a
 * broadcast action name, groups of string codes, a timestamp format and a storage path. Every
 * field is public static final, so the values are fixed when the class loads. The codes are
 * Strings, so comparisons against them need equals rather than ==.
 */
package cn.fennoto.company.config;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants {
    public static final int pageSize = 50;
    public static final String serverUrl = "https://ordering.example/";
    public static final String wechatAppId = "WECHAT_APP_ID";
    public static final String pushExitAction = "COMPANY_PUSH_EXIT";

    /**
     * Each name spells out its value; the list is not in numeric order (45 comes before 42).
     */
    public static final String statusCodeOne = "1";
    public static final String statusCodeFive = "5";
    public static final String statusCodeTen = "10";
    public static final String statusCodeTwenty = "20";
    public static final String statusCodeThirty = "30";
    public static final String statusCodeForty = "40";
    public static final String statusCodeFortyFive = "45";
    public static final String statusCodeFortyTwo = "42";
    public static final String statusCodeFifty = "50";
    public static final String statusCodeSixty = "60";
    public static final String statusCodeNinetyNine = "99";

    public static final String optionZero = "0";
    public static final String optionOne = "1";
    public static final String optionThree = "3";
    public static final String optionFour = "4";

    public static final String typeZero = "0";
    public static final String typeOne = "1";
    public static final String typeTwo = "2";
    public static final String typeThree = "3";
    public static final String typeFour = "4";

    public static final String modeZero = "0";
    public static final String modeOne = "1";

    public static final String flagOne = "1";
    public static final String flagTwo = "2";

    /**
     * Locale.ENGLISH keeps digits independent of the device locale; the pattern puts the time
     * first, then day, month and a four-digit year.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Resolved once, at class load, from the external storage root.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android_sampleapp";
}
