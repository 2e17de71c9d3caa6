package cn.fennoto.company.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.fennoto.company.activity.LoginActivity;
import cn.fennoto.company.activity.MainActivity;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.leancloud.CustomUserProvider;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.storage.DatabaseHelper;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.utils.TypefaceManager;
import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Application singleton. Holds login state and the list of live activities, and starts the
 * third-party SDKs.
 */
public class GApplication extends Application {
    private static GApplication instance;
    private List<Activity> activities = new ArrayList<>();
    private List<Activity> pendingActivities = new ArrayList<>();

    public ApiLogin loginInfo;

    public boolean needRefresh = false;
    public boolean needReload = false;
    public boolean needUpdate = false;
    public boolean enabled = true;

    private final String leanCloudAppId = "YOUR_LEANCLOUD_APP_ID";
    private final String leanCloudAppKey = "YOUR_LEANCLOUD_APP_KEY";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files are loadable once startup code
        // runs.
        MultiDex.install(this);
    }

    public static GApplication getInstance() {
        return instance;
    }

    DatabaseHelper component;

    @Override
    public void onCreate() {
        super.onCreate();
        TypefaceManager.getInstance().setGlobalAssetFont(this, "fonts/robotoregular.ttf");
        // Activities are created only after onCreate returns, so instance is already set when the
        // callbacks call getInstance.
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        instance = this;
        MobclickAgent.setDebugMode(false);
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // Must come before loadLoginInfo, which reads the stored user info from this store.
        dataStore = AppPreferences.getInstance(this);
        initClipboardManager();
        loadLoginInfo();
        initLeanCloud();
    }

    private AppPreferences dataStore;

    private void initLeanCloud() {
        // The profile provider is registered before init, so chat UI lookups find it.
        LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance());
        AVOSCloud.setDebugLogEnabled(true);
        LCChatKit.getInstance().init(getApplicationContext(), leanCloudAppId, leanCloudAppKey);
        // The IM client is not opened automatically; something must open it explicitly.
        AVIMClient.setAutoOpen(false);
    }

    public AppPreferences getDataStore() {
        return dataStore;
    }

    public DatabaseHelper getComponent() {
        return component;
    }

    public void loadLoginInfo() {
        // Reads from storage only while nothing is in memory. To reload, set loginInfo to null
        // first.
        if (null == loginInfo) {
            loginInfo = JacksonUtil.getInstance().readValue(dataStore.getUserInfo(), ApiLogin.class);
        }
    }

    /**
     * Initializes the vendor clipboard UI manager, if present, with the application context.
     */
    public void initClipboardManager() {
        try {
            Class cls = Class.forName("android.sec.clipboard.ClipboardUIManager");
            Method getInstance = cls.getDeclaredMethod("getInstance", Context.class);
            getInstance.setAccessible(true);
            // getInstance is static, so invoke gets no target. The exceptions below are only
            // printed, so devices without this class start normally.
            getInstance.invoke(null, this);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * orderType "0" with repairType "1" or "4" gives "1", and with "0", "2" or "3" gives "2".
     * orderType "1" with "1" or "4" gives "3", and with "0", "2" or "3" gives "4". Any other pair
     * gives "". For example, ("1", "2") gives "4".
     */
    public String mapRepairType(String orderType, String repairType) {
        String type = "";
        if (TextUtils.equals("0", orderType) && TextUtils.equals("1", repairType)) {
            type = "1";
        }
        if (TextUtils.equals("0", orderType) && TextUtils.equals("4", repairType)) {
            type = "1";
        } else if (TextUtils.equals("0", orderType) && TextUtils.equals("0", repairType)) {
            type = "2";
        } else if (TextUtils.equals("0", orderType) && TextUtils.equals("2", repairType)) {
            type = "2";
        } else if (TextUtils.equals("0", orderType) && TextUtils.equals("3", repairType)) {
            type = "2";
        } else if (TextUtils.equals("1", orderType) && TextUtils.equals("1", repairType)) {
            type = "3";
        } else if (TextUtils.equals("1", orderType) && TextUtils.equals("4", repairType)) {
            type = "3";
        } else if (TextUtils.equals("1", orderType) && TextUtils.equals("0", repairType)) {
            type = "4";
        } else if (TextUtils.equals("1", orderType) && TextUtils.equals("2", repairType)) {
            type = "4";
        } else if (TextUtils.equals("1", orderType) && TextUtils.equals("3", repairType)) {
            type = "4";
        }
        return type;
    }

    /**
     * An unknown or null code gives an empty name.
     */
    public String getServiceName(String serviceCode) {
        String name = "";
        if (TextUtils.equals("2", serviceCode)) {
            name = "保养";
        } else if (TextUtils.equals("3", serviceCode)) {
            name = "清洗";
        } else if (TextUtils.equals("0", serviceCode)) {
            name = "安装";
        } else if (TextUtils.equals("1", serviceCode)) {
            name = "维修";
        } else if (TextUtils.equals("4", serviceCode)) {
            name = "送修";
        }
        return name;
    }

    /**
     * "0", "2" and "3" map to "0", while "1" and "4" map to "1". Those are the two orderType
     * values mapRepairType accepts. Anything else gives "".
     */
    public String mapOrderType(String orderType) {
        String type = "";
        if (TextUtils.equals("0", orderType) || TextUtils.equals("2", orderType) || TextUtils.equals("3", orderType)) {
            type = "0";
        } else if (TextUtils.equals("1", orderType) || TextUtils.equals("4", orderType)) {
            type = "1";
        }
        return type;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesExceptMain() {
        for (Activity activity : activities) {
            // Null entries are skipped. Activities are only finished here; they leave the list
            // through onActivityDestroyed.
            if (null != activity && !(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    public void finishActivitiesExceptLogin() {
        for (Activity activity : activities) {
            if (null != activity && !(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Keeps the activities list in step with the activity lifecycle: each activity is added on
     * create and removed on destroy.
     */
    private class ActivityLifecycleListener implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            GApplication.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            GApplication.getInstance().removeActivity(activity);
        }
    }
}
