/*
 * Password reset screen driven by an AccountPresenter that initBinding creates. Tapping the code
 * field asks the presenter for a verification code of type "forget", and the reset button asks it
 * to reset the password; the presenter reads the inputs back through the LoginView getters. Two of
 * its callbacks take screen-specific meanings here: showLoading reports success and closes, and
 * hideLoadingAfterLogin starts the code countdown.
 */
package cn.fennoto.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.presenter.AccountPresenter;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.view.LoginView;
import cn.fennoto.company.widget.GEditText;
import cn.fennoto.company.widget.GTitleBar;

/**
 * 忘记密码
 */
public class ForgotActivity extends BaseMvpActivity implements LoginView {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_phonenum)
    GEditText edittextPhonenum;
    @BindView(R.id.linearlayout_phone_forgot)
    LinearLayout linearlayoutPhoneForgot;
    @BindView(R.id.edittext_password)
    GEditText edittextPassword;
    @BindView(R.id.edittext_code)
    GEditText edittextCode;
    @BindView(R.id.button_reset_submit)
    Button buttonResetSubmit;


    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_forgot);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonResetSubmit.setOnClickListener(this);

        edittextCode.setOnClickHFEditText(new GEditText.OnCodeClickListener() {
            @Override
            public void onCodeClick() {
                ((AccountPresenter) presenter).requestCode("forget");
            }

            @Override
            public void onCodeClear() {

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResultOk() {

    }

    public AccountPresenter initContent() {
        // The presenter holds this activity as its view; the casts in the click handlers assume
        // this concrete presenter type.
        return new AccountPresenter(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first; only the reset button is handled here, and other ids fall
        // through.
        switch (v.getId()) {
            case R.id.button_reset_submit://重置密码
                ((AccountPresenter) presenter).resetPassword();
                break;
        }
    }

    /**
     * 获取手机号
     */
    @Override
    public String getPhone() {
        return edittextPhonenum.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Returns the text of edittextCode, not edittextPassword; getCode below reads the other
        // field.
        return edittextCode.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        // Serves as the success signal: it shows a toast that the change succeeded and closes the
        // screen.
        showMessageToast("修改成功");
        finish();
    }

    @Override
    public void hideLoadingAfterLogin() {
        // Starts the code field's countdown from 90.
        edittextCode.startCountdown(90);
    }

    @Override
    public void showLogin(ApiLogin apiLogin) {

    }

    @Override
    public String getCode() {
        return edittextPassword.getText().toString().trim();
    }

}
