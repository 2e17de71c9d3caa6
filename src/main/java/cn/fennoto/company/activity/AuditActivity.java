/*
 * Shows the result of an account audit, either pending or failed, chosen by the stateNo intent
 * extra. In the pending state the confirm button, the back key and the title bar's left button all
 * log out and close the screen. In the failed state confirm opens UserInfoActivity for a result,
 * and this screen closes once that returns RESULT_OK.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.widget.GTitleBar;

public class AuditActivity extends BaseActivity {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.imageview_icon)
    ImageView imageviewIcon;
    @BindView(R.id.textview_content)
    TextView textviewContent;

    @BindView(R.id.textview_sys_tel)
    TextView textViewSysTel;

    /**
     * Set once in initData and read by initViews and onClick; false means pending.
     */
    boolean auditFailed;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // Read before the views exist so that initViews can pick the texts; a missing extra counts
        // as pending.
        auditFailed = getIntent().getBooleanExtra("stateNo", false);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_audit);
    }

    @Override
    public void initListeners() {
        // Unlike the swipe finish in BaseActivity, leaving by the title bar first logs the user
        // out.
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
                finish();
            }
        });
        buttonConfirm.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // Reads application.loginInfo, which BaseActivity.onCreate fills from local storage when
        // it is missing.
        textViewSysTel.setText("如有疑问请咨询：" + application.loginInfo.getSystemTelephone());
        if (auditFailed) {
            gtitlebarTitle.setHeaderTitle("审核失败");
            imageviewIcon.setImageResource(R.drawable.fail);
            textviewContent.setText("很抱歉！您的资料未通过审核，请按照审核要求填写后重新提交申请");
            buttonConfirm.setText("重新提交");
        } else {
            gtitlebarTitle.setHeaderTitle("审核中");
            imageviewIcon.setImageResource(R.drawable.examine);
            textviewContent.setText("您的资料已进入平台审核阶段\n工作人员会在3工作日与您联系，请保持手机开机");
            buttonConfirm.setText("确认");
        }
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick only acts on frame_left, so calling it first leaves the confirm id to this
        // method.
        if (view.getId() == R.id.button_confirm) {
            if (auditFailed) {
                startActivityForResult(new Intent(this, UserInfoActivity.class), REQUEST_USER_INFO);
            } else {
                logout();
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Back always logs out, finishes and returns true, so the key is not passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logout();
            finish();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private static final int REQUEST_USER_INFO = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from UserInfoActivity closes this screen; super is not called,
        // so BaseActivity's REQUEST_CODE handling does not run here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_USER_INFO) {
            finish();
        }
    }

    /**
     * Clears the stored access token and the in-app flag, then opens LoginActivity only when the
     * application's loginRequired flag is set.
     */
    public void logout() {
        AppPreferences.getInstance(context).setAccessToken("");
        AppPreferences.getInstance(context).setInApp(false);
        if (application.loginRequired) {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
