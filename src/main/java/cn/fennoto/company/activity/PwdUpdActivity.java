/*
 * Shows the logged-in mobile number and drives a password change through an AccountPresenter.
 * Tapping the code control asks the presenter for a code of kind "repwd", and the submit button
 * calls changePassword with no arguments, so the entered values are read back through getPhone,
 * getPassword and getCode at call time. The view callbacks close the loop: hideLoadingAfterLogin
 * starts a countdown of 90 on the code field, and showLogin saves the new token and user info,
 * then returns RESULT_OK and finishes.
 */
package cn.fennoto.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.presenter.AccountPresenter;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.view.LoginView;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.widget.GEditText;
import cn.fennoto.company.widget.GTitleBar;

public class PwdUpdActivity extends BaseMvpActivity implements LoginView {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_mobile)
    TextView textviewMobile;
    @BindView(R.id.edittext_code)
    GEditText edittextCode;
    @BindView(R.id.edittext_password)
    GEditText edittextPassword;
    @BindView(R.id.button_reset_submit)
    Button buttonResetSubmit;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_pwd_upd);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonResetSubmit.setOnClickListener(this);
        // Only the code button of this field does anything; clearing the field needs no action
        // here.
        edittextCode.setOnClickHFEditText(new GEditText.OnCodeClickListener() {
            @Override
            public void onCodeClick() {
                ((AccountPresenter) presenter).requestCode("repwd");
            }

            @Override
            public void onCodeClear() {

            }
        });
    }

    @Override
    public void initViews() {
        textviewMobile.setText(application.loginInfo.getMobile());

    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_reset_submit:
                ((AccountPresenter) presenter).changePassword();
                break;
        }
    }

    @Override
    public String getPhone() {
        return application.loginInfo.getMobile();
    }

    @Override
    public String getPassword() {
        // Returns the trimmed text of the code field, while getCode returns the password field, so
        // any change to these two views must keep both getters in step.
        return edittextCode.getText().toString().trim();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoadingAfterLogin() {
        // Used as the hook that starts the resend countdown on the code field, with 90 as its
        // length.
        edittextCode.startCountdown(90);
    }

    @Override
    public String getCode() {
        return edittextPassword.getText().toString().trim();
    }


    /**
     * Builds the presenter with this activity as its view; initBinding returns it, so the cast to
     * AccountPresenter elsewhere relies on this method.
     */
    public AccountPresenter initContent() {
        return new AccountPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void showLogin(ApiLogin apiLogin) {

        // The token is stored in the in-memory login info and in preferences, then the login info
        // is written to preferences as JSON.
        GApplication.getInstance().loginInfo.setToken(apiLogin.getToken());
        AppPreferences.getInstance(context).setAccessToken(apiLogin.getToken());
        AppPreferences.getInstance(context).setUserInfo(JacksonUtil.getInstance().writeValueAsString(application.loginInfo));

        showMessageToast("修改成功");
        // RESULT_OK tells the calling screen the change succeeded before this one closes.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }
}
