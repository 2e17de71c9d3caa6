/*
 * Login screen that collects phone and password, hands work to a LoginPresenter and routes the
 * user after login succeeds. The register and forgot buttons open those screens, and the login
 * button calls the presenter. getPhone and getPassword give it the trimmed field text. On success
 * showRegister stores the login in the application and preferences, tells the presenter, opens a
 * screen chosen by the returned state and closes this one.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.LoginPresenter;
import cn.fennoto.company.view.RegisterView;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.widget.GEditText;

public class LoginActivity extends BaseMvpActivity implements RegisterView {
    @BindView(R.id.edittext_phonenum)
    GEditText edittextPhonenum;
    @BindView(R.id.edittext_password)
    GEditText edittextPassword;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.button_forgot)
    Button buttonForgot;
    @BindView(R.id.linearlayout_phone_login)
    LinearLayout linearlayoutPhoneLogin;
    @BindView(R.id.button_register)
    Button buttonRegister;

    /**
     * The presenter built here must be a LoginPresenter, because onClick and showRegister cast it
     * to that type.
     */
    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public LoginPresenter initContent() {
        return new LoginPresenter(this, this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initListeners() {
        buttonLogin.setOnClickListener(this);
        buttonForgot.setOnClickListener(this);
        buttonRegister.setOnClickListener(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, so clicks it handles still take effect. The switch then
        // handles this screen's three buttons.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_register:
                Intent it3 = new Intent(this, RegisterActivity.class);
                startActivity(it3);
                break;
            case R.id.button_forgot:
                Intent it4 = new Intent(this, ForgotActivity.class);
                startActivity(it4);
                break;
            case R.id.button_login:
                ((LoginPresenter) presenter).login();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the key instead of using the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public String getPhone() {
        // Leading and trailing spaces are removed, so a field holding only spaces reads as empty.
        return edittextPhonenum.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return edittextPassword.getText().toString().trim();
    }

    @Override
    public void showRegister(ApiLogin login) {
        // The login is kept in memory on the application and also written as JSON to preferences
        // before the presenter is told of success.
        application.loginInfo = login;

        AppPreferences.getInstance(context).setUserInfo(JacksonUtil.getInstance().writeValueAsString(login));
        ((LoginPresenter) presenter).onLoginSuccess(login);

//        -1 未认证   未登录
//        0	普通个人
//        1	待审核
//        2	认证通过
//        state=2  //平台
//        state=1	//等待审核
//        state=0	//普通账户
//        state=3  //审核不通过,直接进入C端

        if (TextUtils.equals("0", login.getState())) {
            // State "0" opens UserInfoActivity. States "0", "1" and "3" all set loginRequired. Only
            // state "2" opens MainActivity without setting it.
            Intent it = new Intent(this, UserInfoActivity.class);
            GApplication.getInstance().loginRequired = true;
            startActivity(it);
        } else if (TextUtils.equals("3", login.getState())) {
            Intent it = new Intent(this, AuditActivity.class);
            // State "3" goes to the same audit screen as state "1" but adds the stateNo extra so
            // the two cases can be told apart.
            GApplication.getInstance().loginRequired = true;
            it.putExtra("stateNo", true);
            startActivity(it);
        } else if (TextUtils.equals("1", login.getState())) {
            Intent it = new Intent(this, AuditActivity.class);
            GApplication.getInstance().loginRequired = true;
            startActivity(it);
        } else if (TextUtils.equals("2", login.getState())) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (TextUtils.equals("-1", login.getState())) {
        }
        // These run for every state, including "-1" and unrecognized values, which start no screen
        // and only close login with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCodeSent() {

    }
}
