/*
 * Base for the app's screens. onCreate fixes portrait orientation and restores login info from
 * local storage when the shared application holds none. It then calls the subclass hooks in a
 * fixed order: initData, swipe-back setup, initLayout, view binding, initListeners and initViews.
 * It also offers helpers for toasts, a loading overlay, the soft keyboard, the status bar and
 * starting activities, and sends back-key and left-title clicks to a swipe finish. Login info
 * lives in GApplication and is saved to and read back from the instance state bundle, so it
 * survives the activity being recreated.
 */
package cn.fennoto.company.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.fragment.BaseDialogFragment;
import cn.fennoto.company.utils.AppUtils;
import cn.fennoto.company.utils.ImageLoader;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.utils.StatusBarUtils;
import cn.fennoto.company.utils.ToastCompat;
import cn.fennoto.company.utils.ToastUtil;
import cn.fennoto.company.widget.LoadingView;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends GSwipeBackActivity implements View.OnClickListener, BaseDialogFragment.OnActionListener {
    /**
     * Set to this in onCreate; subclasses use it wherever a Context is needed.
     */
    Context context;
    private InputMethodManager inputMethodManager;
    ImageLoader appManager;
    GApplication application;
    LoadingView loadingView;
    /**
     * Request code for which onActivityResult calls onResultOk when the result is RESULT_OK.
     */
    public static final int REQUEST_CODE = 1924;
    /**
     * Filled from isSwipeBackEnabled in onCreate before initData runs, and passed to
     * setSwipeBackEnable after it.
     */
    boolean swipeBackEnabled = true;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the login info in the bundle before super, so it is restored along with the rest
        // of the state.
        outState.putSerializable("apiLogin", GApplication.getInstance().loginInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Takes the saved login info back. When it is null or has no id, the JSON user info in the
        // data store is parsed instead, and a null parse result leaves the field as it is.
        GApplication.getInstance().loginInfo = (ApiLogin) savedInstanceState.getSerializable("apiLogin");
        if (GApplication.getInstance().loginInfo == null || GApplication.getInstance().loginInfo.getId() == null) {
            ApiLogin json = JacksonUtil.getInstance().readValue(GApplication.getInstance().getDataStore().getUserInfo(), ApiLogin.class);
            //从本地读取登录信息
            if (json != null) {
                GApplication.getInstance().loginInfo = json;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager = ImageLoader.getInstance();
        context = this;
        application = GApplication.getInstance();
        //是否允许侧滑返回
        swipeBackEnabled = isSwipeBackEnabled();
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Same fallback as in onRestoreInstanceState, needed here because that callback runs only
        // after onCreate, while initData and the views already read login info.
        if (GApplication.getInstance().loginInfo == null || GApplication.getInstance().loginInfo.getId() == null) {
            ApiLogin json = JacksonUtil.getInstance().readValue(GApplication.getInstance().getDataStore().getUserInfo(), ApiLogin.class);
            //从本地读取登录信息
            if (json != null) {
                GApplication.getInstance().loginInfo = json;
            }
        }
        // initData runs before the layout is set, so subclasses must not touch bound views there;
        // BaseMvpActivity creates its presenter at this point.
        initData();
        setSwipeBackEnable(swipeBackEnabled);
        initBinding();
        initContent();
    }

    private void initBinding() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        initLayout();
        ButterKnife.bind(this);
    }

    public abstract boolean isSwipeBackEnabled();

    public abstract void initData();

    /**
     * Both hooks run after binding, so the annotated view fields are already set.
     */
    private void initContent() {
        initListeners();
        initViews();
    }

    protected abstract void initLayout();

    public abstract void initListeners();

    public abstract void initViews();

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called from onActivityResult when a request made with REQUEST_CODE returns RESULT_OK.
     */
    public abstract void onResultOk();


    @Override
    public void onClick(View view) {
        // AppUtils.isFastClick drops rapid repeat clicks. Only frame_left is handled here,
        // finishing with the swipe animation; subclasses call super and then handle their own ids.
        if (!AppUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.frame_left:
                    scrollToFinishActivity();
                    break;
            }
        }
    }

    /**
     * Both toast helpers pass the same animation style and differ only in the toast class,
     * ToastUtil or ToastCompat.
     */
    public void showMessage(String message) {
        ToastUtil.makeText(this, message, 0, R.style.Lite_Animation_Toast).show();
    }

    public void showMessageToast(String message) {
        ToastCompat.makeText(this, message, 0, R.style.Lite_Animation_Toast).show();
    }

    /**
     * Creates one LoadingView lazily, laid over the window with the window's own layout params;
     * later calls reuse it and only change its style and show it again. Its refresh click calls
     * onReload, which subclasses may override.
     */
    public void showMessageRes(int style) {
        if (loadingView == null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            loadingView = new LoadingView(this);
            loadingView.setStyle(style);
            getWindow().addContentView(loadingView, params);
            loadingView.setRereshListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onReload();
                }
            });
        } else {
            loadingView.setStyle(style);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the overlay rather than removing it, so the next showMessageRes can reuse it; does
     * nothing if the overlay was never created.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void onReload() {
    }

    private ConnectivityManager connectivityManager;

    /**
     * 判断网络状态
     *
     * @return true, 表示有网络
     */
    public boolean isNetworkConnected() {
        // Returns false when there is no active network; otherwise it returns whether the active
        // network is available.
        boolean flag = false;
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null) {
            flag = connectivityManager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the swipe finish and returns false; other keys get the default handling.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            scrollToFinishActivity();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    public void showSoftInput(final EditText edt) {
        // Focus and keyboard follow 500 ms later on a Handler bound to the calling thread's
        // looper; inputMethodManager is only set in initBinding, so this needs onCreate to have
        // run.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edt.setFocusable(true);
                edt.setFocusableInTouchMode(true);
                edt.requestFocus();
                inputMethodManager.showSoftInput(edt, 2);
            }
        }, 500);
    }

    public void hideSoftInput(EditText edt) {
        // Hides only when the manager exists and the given field is the active input.
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive(edt)) {
                inputMethodManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
            }
        }
    }

    public void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor() {
        int colorId = getResources().getColor(R.color.white);
        StatusBarUtils.setColor(this, colorId, 50);
    }

    /**
     * imageView与状态栏融合
     */
    public void setTransparentForImageView(View imageView) {
        StatusBarUtils.setTransparentForImageView(this, imageView);
    }

    /**
     * imageView与状态栏半透明融合
     */
    public void setTranslucentForImageView(View imageView) {
        StatusBarUtils.setTranslucentForImageView(this, 50, imageView);
    }


    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onAction(Bundle bundle, String tag) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super runs first; after that only REQUEST_CODE with RESULT_OK reaches onResultOk, and
        // other request codes are left to subclasses.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            onResultOk();
        }
    }
}
