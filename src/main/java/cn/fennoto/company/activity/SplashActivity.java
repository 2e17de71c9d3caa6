/*
 * Startup screen that records the screen size, checks storage and phone-state permissions, starts
 * the push SDK and then picks the next screen. A saved in-app flag triggers a fetch of the current
 * user. handleLogin then routes by account state to profile completion, audit, the main screen or
 * login. Without the flag, the stored token is blanked and the handler opens the welcome or login
 * screen after three seconds. A push payload from the launch extras reaches only the main screen.
 */
package cn.fennoto.company.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.PushTypeData;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.service.GTPushIntentService;
import cn.fennoto.company.service.GTPushService;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.utils.LogUtils;
import cn.fennoto.company.utils.PushNotifyUtils;
import cn.fennoto.company.utils.StatusBarUtils;
import cn.fennoto.company.utils.ToastUtil;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import rx.Observer;

public class SplashActivity extends Activity {

    private static final String TAG = LogUtils.buildTag( SplashActivity.class);

    Context context;
    /**
     * Push payload from the launch extras; it stays null for a plain launch and is forwarded only
     * when the state is "2".
     */
    PushTypeData pushTypeData;
    /**
     * Launch time in milliseconds, the reference for the minimum display time in handleLogin.
     */
    long startTime = 0;

    private final static int REQUEST_CODE_PERMISSIONS = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        context = this;

        startTime = System.currentTimeMillis();

        // Android requires the no-title feature to be requested before setContentView, otherwise
        // it throws.
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle bundle = getIntent().getExtras();
        if( bundle != null) {
            // The cast assumes the extra, when present, is a PushTypeData; a bundle without that
            // key leaves the field null.
            pushTypeData = (PushTypeData) bundle.getSerializable( "pushTypeData");
        }

        setContentView( View.inflate( this, R.layout.activity_splash, null));

        saveScreenSize();

        StatusBarUtils.setStatusBar( this, null);

        checkPermissions();
    }


    private void checkPermissions () {

        PackageManager pkgManager = getPackageManager();

        boolean sdCardWritePermission =
                pkgManager.checkPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        boolean phoneSatePermission =
                pkgManager.checkPermission( Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
            requestPermissions();
        } else {
            // On this branch the push SDK is initialized here; when permissions are requested,
            // onRequestPermissionsResult does it once the user answers.
            PushManager.getInstance().initialize( this.getApplicationContext(), GTPushService.class);
            if( AppPreferences.getInstance( context).isInApp()) {
                fetchLoginInfo();
            } else {
                // No saved session: the token is blanked and the flag forced false before message
                // 1 fires after 3000 ms.
                AppPreferences.getInstance( context).setAccessToken( "");
                AppPreferences.getInstance( context).setInApp( false);
                handler.sendEmptyMessageDelayed( 1, 3000);
            }
        }

        // Runs on both branches, so the intent service is registered even while the permission
        // dialog is still open.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTPushIntentService.class);

    }

    private void requestPermissions () {
        final String[] PERMISSION =
                new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                };

        ActivityCompat.requestPermissions( this, PERMISSION, REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if( requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only two grants in order take the first branch; any other answer, including an empty
            // result from a cancelled dialog, just logs a warning, and the SDK is initialized
            // either way.
            if( grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize( this.getApplicationContext(), GTPushService.class);
            } else {
                Log.e( TAG,
                        "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                            + "functions will not work");
                PushManager.getInstance().initialize( this.getApplicationContext(), GTPushService.class);
            }
            // Same routing as the non-request branch of checkPermissions, so startup continues
            // whatever the user answered.
            if( AppPreferences.getInstance( context).isInApp()) {
                fetchLoginInfo();
            } else {
                AppPreferences.getInstance( context).setAccessToken( "");
                AppPreferences.getInstance( context).setInApp( false);
                handler.sendEmptyMessageDelayed( 1, 3000);
            }
        } else {
            super.onRequestPermissionsResult( requestCode, permissions, grantResults);
        }
    }

    /**
     * Only message 1 is handled; after opening the next screen it finishes the splash so Back does
     * not return to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg);
            switch ( msg.what) {
                case 1:
                    // The welcome screen opens when the welcome-shown flag is true, the login
                    // screen when it is false.
                    if( AppPreferences.getInstance( context).isWelcomeShown()) {
                        Intent intent = new Intent( context, WelcomeActivity.class);
                        startActivity( intent);
                    } else {
                        Intent intent = new Intent( SplashActivity.this, LoginActivity.class);
                        startActivity( intent);
                    }
                    SplashActivity.this.finish();
                    break;
            }
        }
    };

    public void saveScreenSize() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics( dm);

        AppPreferences appPreferences = AppPreferences.getInstance( context);
        appPreferences.setScreenWidth( dm.widthPixels);
        appPreferences.setScreenHeight( dm.heightPixels);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent( intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume( context);
    }

    public void fetchLoginInfo() {
        ApiClient.getInstance().getCurrentUser( new Observer<ApiLogin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // The saved session is not cleared on failure; the error is shown and message 1
                // follows after 2000 ms instead of 3000.
                PushNotifyUtils.showToast( context, e.getLocalizedMessage());

                handler.sendEmptyMessageDelayed( 1, 2000);
            }

            @Override
            public void onNext(ApiLogin apiLogin) {

                handleLogin( apiLogin);
            }
        });
    }



    /**
     * Stores the user, then routes by account. A locked flag of "1" or state "-1" blanks the
     * session and opens login. State "0" opens UserInfoActivity, "1" and "3" open AuditActivity
     * (with stateNo for "3"), and "2" opens MainActivity. Any other state only finishes the
     * splash.
     */
    public void handleLogin(ApiLogin result) {

        // Keep the splash screen visible for at least three seconds
        if( System.currentTimeMillis() - startTime < 3 * 1000) {
            try {
                // Waits for the rest of the three seconds: a response 1200 ms after launch waits
                // 3000 - 1200 = 1800 ms.
                Thread.sleep( 3 * 1000 - ( System.currentTimeMillis() - startTime));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The user is stored before the lock check, so a locked account's data is still written,
        // though its token is blanked right after.
        GApplication.getInstance().loginInfo = result;
        AppPreferences.getInstance( context).setAccessToken( result.getToken());
        AppPreferences.getInstance( context).setUserInfo( JacksonUtil.getInstance().writeValueAsString( result));

        if( TextUtils.equals( "1", result.getIsLocked())) {
            ToastUtil.makeText( getApplicationContext(), "您账号被锁定,请联系星河平台", Toast.LENGTH_SHORT,
                    R.style.Lite_Animation_Toast).show();
            AppPreferences.getInstance( context).setAccessToken( "");
            AppPreferences.getInstance( context).setInApp( false);

            startActivity( new Intent( this, LoginActivity.class));
            finish();
            // Returns early because finish() has already run and the state checks must not open a
            // second screen.
            return;
        }

        if( TextUtils.equals( "0", result.getState())) {
            Intent intent = new Intent( this, UserInfoActivity.class);
            // loginRequired is set for the profile and audit screens but left unchanged for the
            // main screen.
            GApplication.getInstance().loginRequired = true;
            startActivity( intent);
        } else if( TextUtils.equals( "3", result.getState())) {
            Intent intent = new Intent( this, AuditActivity.class);
            GApplication.getInstance().loginRequired = true;
            intent.putExtra( "stateNo", true);
            startActivity( intent);
        } else if( TextUtils.equals( "1", result.getState())) {
            Intent intent = new Intent( this, AuditActivity.class);
            GApplication.getInstance().loginRequired = true;
            startActivity( intent);
        } else if( TextUtils.equals( "2", result.getState())) {
            Intent intent = new Intent( this, MainActivity.class);
            // Only this destination receives the push payload, which is null when the launch
            // carried none.
            intent.putExtra( "pushTypeData", pushTypeData);
            startActivity( intent);
        } else if( TextUtils.equals( "-1", result.getState())) {
            ToastUtil.makeText( getApplicationContext(), "您账号被锁定,请联系星河平台", Toast.LENGTH_SHORT,
                    R.style.Lite_Animation_Toast).show();
            AppPreferences.getInstance( context).setAccessToken( "");
            AppPreferences.getInstance( context).setInApp( false);
            startActivity( new Intent( this, LoginActivity.class));
        }
        // Reached by every state except the early locked return, unknown states included.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause( context);
    }
}
