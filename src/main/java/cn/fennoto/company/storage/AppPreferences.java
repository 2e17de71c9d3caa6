/*
 * Wraps one private SharedPreferences file that stores tokens, screen size, flags, user info as a
 * string, and per-user order ids. A single Editor is created in the constructor; each setter puts
 * one value and commits synchronously, so the write is finished when the setter returns. Getters
 * fall back to per-key defaults when a key is absent. The order-id accessors build their key from
 * the logged-in user's id, so GApplication's loginInfo must be set before they are called.
 */
package cn.fennoto.company.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.fennoto.company.application.GApplication;

public class AppPreferences {
    private static final String refreshTokenKey = "ref_access_token";
    private static final String accessTokenKey = "access_token";
    private static final String screenHeightKey = "screen_height";
    private static final String screenWidthKey = "screen_width";
    private static final String clientIdKey = "client_id";
    private static final String userInfoKey = "user_info";
    private static final String inHasKey = "in_has";
    private static final String inAppKey = "in_app";
    private static final String headerTimeKey = "header_time";
    private static final String orderContactKey = "order_contact";
    /**
     * The current login id is appended to these prefixes: with an id of 42 the key becomes
     * order_header_id_42, so each account keeps its own value.
     */
    private static final String orderHeaderIdPrefix = "order_header_id_";
    private static final String orderSysIdPrefix = "order_sys_id_";

    private static final String welcomeShownKey = "is_welcome";
    /**
     * Created lazily by getInstance. The constructor is also public, so separate instances over
     * the same file can exist, each with its own Editor.
     */
    private static AppPreferences instance;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(
                "GolfSharedPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Only the first call's context is used; later contexts are ignored once instance is set.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /**
     * Returns null when no token is stored, while the refresh token defaults to an empty string,
     * so the two need different absence checks.
     */
    public String getAccessToken() {
        return preferences.getString(accessTokenKey, null);
    }

    public void setAccessToken(String value) {
        editor.putString(accessTokenKey, value);
        editor.commit();
    }

    // 刷新tokenKEY
    public String getRefreshToken() {
        return preferences.getString(refreshTokenKey, "");
    }

    /**
     * 刷新token key set
     */
    public void setRefreshToken(String value) {
        editor.putString(refreshTokenKey, value);
        editor.commit();
    }

    public void setScreenWidth(int value) {
        editor.putInt(screenWidthKey, value);
        editor.commit();
    }

    /**
     * Returns 0 until a width has been stored.
     */
    public int getScreenWidth() {
        return preferences.getInt(screenWidthKey, 0);
    }

    public void setScreenHeight(int value) {
        editor.putInt(screenHeightKey, value);
        editor.commit();
    }

    public int getScreenHeight() {
        return preferences.getInt(screenHeightKey, 0);
    }

    public String getClientId() {
        return preferences.getString(clientIdKey, null);
    }

    public void setClientId(String value) {
        editor.putString(clientIdKey, value);
        editor.commit();
    }

    public boolean isInApp() {
        return preferences.getBoolean(inAppKey, false);
    }

    public void setInApp(boolean isInApp) {
        editor.putBoolean(inAppKey, isInApp);
        editor.commit();
    }

    public boolean isInHas() {
        return preferences.getBoolean(inHasKey, false);
    }

    public void setInHas(boolean isInHas) {
        editor.putBoolean(inHasKey, isInHas);
        editor.commit();
    }

    public String getUserInfo() {
        return preferences.getString(userInfoKey, null);
    }

    public void setUserInfo(String value) {
        editor.putString(userInfoKey, value);
        editor.commit();
    }

    public String getHeaderTime() {
        return preferences.getString(headerTimeKey, "");
    }

    public void setHeaderTime(String value) {
        editor.putString(headerTimeKey, value);
        editor.commit();
    }

    public String getOrderContact() {
        return preferences.getString(orderContactKey, "");
    }

    public void setOrderContact(String orderContact) {
        editor.putString(orderContactKey, orderContact);
        editor.commit();
    }

    /**
     * Defaults to true, unlike the other boolean flags, so before setWelcomeShown stores a value
     * this reads as already shown.
     */
    public boolean isWelcomeShown() {
        return preferences.getBoolean(welcomeShownKey, true);
    }

    public void setWelcomeShown(boolean isWelcomeShown) {
        editor.putBoolean(welcomeShownKey, isWelcomeShown);
        editor.commit();
    }

    /**
     * The default is the string "0". If loginInfo is null, the getId() call throws a
     * NullPointerException.
     */
    public String getOrderSysId() {
        return preferences.getString(orderSysIdPrefix + GApplication.getInstance().loginInfo.getId(), "0");
    }

    /**
     * The value is stored under the current user's key, so switching accounts changes which stored
     * value is read.
     */
    public void setOrderSysId(String inHas) {
        editor.putString(orderSysIdPrefix + GApplication.getInstance().loginInfo.getId(), inHas);
        editor.commit();
    }

    public String getOrderHeaderId() {
        return preferences.getString(orderHeaderIdPrefix + GApplication.getInstance().loginInfo.getId(), "0");
    }

    public void setOrderHeaderId(String inHas) {
        editor.putString(orderHeaderIdPrefix + GApplication.getInstance().loginInfo.getId(), inHas);
        editor.commit();
    }
}
