package cn.fennoto.company.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.config.AppConstants;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.PushTypeData;
import cn.fennoto.company.fragment.DealerOperationFragment;
import cn.fennoto.company.fragment.HomeFragment;
import cn.fennoto.company.fragment.MyOperationFragment;
import cn.fennoto.company.fragment.WorkBenchFragment;
import cn.fennoto.company.storage.AppPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: a tab bar over three tabs, home, work bench and "mine" (the dealer's view when
 * loginInfo says the merchant is a dealer). It opens the screen a tapped push names, receives the
 * results of what its fragments start through getActivity(), and returns to login when a request
 * answers 401.
 */
public class MainActivity extends BaseActivity {

    /**
     * Extra of an intent that brings this screen back to the front on a work-bench tab.
     */
    public static final String EXTRA_WORKBENCH_TAB = "workbench_tab";

    @BindView(R.id.radiogroup_tab)
    RadioGroup radiogroupTab;

    HomeFragment homeFragment;
    WorkBenchFragment workBenchFragment;
    Fragment mineFragment;
    Fragment currentFragment;

    /**
     * HttpClientProvider sends pushExitAction when a request answers 401: the session is dropped
     * and every screen but the login one closes.
     */
    private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMessage(intent.getStringExtra("content"));
            AppPreferences.getInstance(context).setAccessToken("");
            AppPreferences.getInstance(context).setInApp(false);
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            application.finishActivitiesExceptLogin();
        }
    };

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initListeners() {
        radiogroupTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobutton_home:
                        showTab(homeFragment);
                        break;
                    case R.id.radiobutton_workbench:
                        showTab(workBenchFragment);
                        break;
                    case R.id.radiobutton_mine:
                        showTab(mineFragment);
                        break;
                }
            }
        });
    }

    @Override
    public void initViews() {
        homeFragment = new HomeFragment();
        workBenchFragment = new WorkBenchFragment();
        if (TextUtils.equals("1", application.loginInfo.getIsDealer())) {
            mineFragment = new DealerOperationFragment();
        } else {
            mineFragment = new MyOperationFragment();
        }
        // All three are added at once, so each builds its view and loads; the tabs only show one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framelayout_content, homeFragment)
                .add(R.id.framelayout_content, workBenchFragment)
                .add(R.id.framelayout_content, mineFragment)
                .hide(workBenchFragment)
                .hide(mineFragment)
                .commit();
        currentFragment = homeFragment;

        IntentFilter filter = new IntentFilter(AppConstants.pushExitAction);
        // From Android 13 a receiver for the app's own broadcasts says it is not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }

        openPush((PushTypeData) getIntent().getSerializableExtra("pushTypeData"));
    }

    /**
     * Opens the screen a push names, as a message row does: 9 an order, 15 the wallet, 16 a page.
     */
    private void openPush(PushTypeData pushTypeData) {
        if (pushTypeData == null) {
            return;
        }
        if (TextUtils.equals("9", pushTypeData.getPushType())) {
            Intent intent = new Intent(context, OrderInfoActivity.class);
            intent.putExtra("order_id", pushTypeData.getOrderId());
            startActivity(intent);
        } else if (TextUtils.equals("15", pushTypeData.getPushType())) {
            startActivity(new Intent(context, MyWalletActivity.class));
        } else if (TextUtils.equals("16", pushTypeData.getPushType())) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", pushTypeData.getUrl());
            startActivity(intent);
        }
    }

    private void showTab(Fragment fragment) {
        if (fragment != currentFragment) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            currentFragment = fragment;
        }
    }

    /**
     * Shows the work-bench tab on its tab index (0..6, see WorkBenchFragment).
     */
    public void openWorkbenchTab(int index) {
        radiogroupTab.check(R.id.radiobutton_workbench);
        workBenchFragment.selectTab(index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(EXTRA_WORKBENCH_TAB)) {
            openWorkbenchTab(intent.getIntExtra(EXTRA_WORKBENCH_TAB, 0));
        }
    }

    /**
     * Reloads the merchant shown on the "mine" tab.
     */
    private void reloadMine() {
        if (mineFragment instanceof MyOperationFragment) {
            ((MyOperationFragment) mineFragment).loadInfo();
        } else {
            ((DealerOperationFragment) mineFragment).fetchUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case HomeFragment.REQUEST_RELEASE_ORDER:
                // An order was published: the "order published" page answers this request too,
                // when it publishes again.
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(context, FinishOrderActivity.class), HomeFragment.REQUEST_RELEASE_ORDER);
                    homeFragment.refreshData();
                }
                break;
            case HomeFragment.REQUEST_MESSAGE_CENTER:
                homeFragment.refreshData();
                break;
            case MyOperationFragment.REQUEST_SYSTEM_SETTING:
                // The settings screen answers RESULT_OK after a logout.
                if (resultCode == RESULT_OK) {
                    openActivity(LoginActivity.class);
                    finish();
                }
                break;
            case MyOperationFragment.REQUEST_WALLET:
            case MyOperationFragment.REQUEST_USER_INFO:
                reloadMine();
                break;
            case WorkBenchFragment.REQUEST_CODE:
                // An order was opened from a list: the counts and the work-bench lists reload.
                homeFragment.refreshData();
                EventBus.getDefault().post(new OrderInfoDataModel());
                break;
        }
    }

    @Override
    public void onResultOk() {

    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
