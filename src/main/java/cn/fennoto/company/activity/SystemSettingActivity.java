/*
 * Settings screen that lists five fixed entries and turns a tap on each into navigation, an update
 * check or logout. Taps arrive in onActionClick as an index that matches the list built in
 * initViews. Index 2 queries the upgrade endpoint, and when a different version comes back,
 * showUpgradeDialog stores its download URL in apkUrl and opens a confirm dialog. The dialog
 * answer comes back through onDialogResult, which either clears the login state and finishes, or
 * starts UpdateService with the stored apkUrl. For that reason apkUrl must be set before an update
 * result can arrive.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.SystemRecyclerAdapter;
import cn.fennoto.company.entity.UpgradeData;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.service.UpdateService;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.AppUtils;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.viewholder.SystemRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SystemSettingActivity extends BaseActivity implements ConfirmDialogFragment.OnDialogButtonListener, SystemRecyclerViewHolder.SystemActionListener {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    SystemRecyclerAdapter adapter;

    /**
     * Download URL from the latest upgrade offer. It stays empty until showUpgradeDialog finds a
     * different version, and onDialogResult passes it to UpdateService as the "url" extra.
     */
    String apkUrl = "";

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }


    @Override
    public void initData() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_system_setting);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {

        // onActionClick branches on indices 0 to 4 in the same order as these labels (change
        // password, payment mode, app update, about, exit), so reordering or inserting entries
        // here requires changing those branches too.
        List<String> settingItems = new ArrayList<>();
        settingItems.add("修改密码");
        settingItems.add("支付模式");
        settingItems.add("应用更新");
        settingItems.add("关于");
        settingItems.add("退出应用");

        recyclerviewList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SystemRecyclerAdapter(context, this);
        recyclerviewList.setAdapter(adapter);

        adapter.setSettingItems(settingItems);
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onActionClick(int action, String item) {
        // The index picks the action. Indices 0, 1 and 3 open other screens, 2 checks for updates
        // and 4 asks for logout confirmation; any other value does nothing.
        if (action == 0) {
            // 修改密码
            startActivity(new Intent(SystemSettingActivity.this, PwdUpdActivity.class));
        } else if (action == 1) {
            // 支付模式
            startActivity(new Intent(SystemSettingActivity.this, PaymentPatternActivity.class));
        } else if (action == 2) {
            // 应用更新
            ApiClient.getInstance().getUpgrade(new Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showMessageToast("检查更新失败");
                }

                @Override
                public void onNext(Object o) {
                    // The upgrade observer gets its value as a plain Object, so it is cast here. A
                    // null payload is reported as already up to date.
                    handleUpgrade((UpgradeData) o);
                }

                public void handleUpgrade(UpgradeData data) {
                    if (data != null) {
                        showUpgradeDialog(data);
                    } else {
                        showMessageToast("当前是最新版本");
                    }
                }
            });
        } else if (action == 3) {
            // 关于
            startActivity(new Intent(SystemSettingActivity.this, AboutActivity.class));
        } else if (action == 4) {
            // 登出
            DialogUtil.showLogoutDialog(context, this);
        }
    }

    public void showUpgradeDialog(UpgradeData data) {
        // 显示升级对话框
        if (!TextUtils.isEmpty(data.getVersion()) && !TextUtils.equals(AppUtils.getVersionName(context), data.getVersion())) {
            apkUrl = data.getDownloadUrl();
            DialogUtil.showUpdateDialog(context, data.getDesc(), this);
        } else {
            showMessageToast("当前是最新版本");
        }
    }

    @Override
    public void onDialogResult(Bundle result, String tag, int resultCode) {

        // Result code 2 is handled as logout: it clears the access token and the in-app flag, then
        // returns RESULT_OK so the calling screen can react. Code 1 is handled as the update
        // confirmation.
        if (resultCode == 2) {
            // 登出
            AppPreferences.getInstance(context).setAccessToken("");
            AppPreferences.getInstance(context).setInApp(false);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (resultCode == 1) {
            // 更新
            Intent intent = new Intent(this, UpdateService.class);
            // The URL saved by showUpgradeDialog is handed to the service. Other result codes are
            // ignored.
            intent.putExtra("url", apkUrl);
            startService(intent);

        }
    }
}
