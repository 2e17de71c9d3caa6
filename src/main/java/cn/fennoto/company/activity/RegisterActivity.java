/*
 * Collects phone, code and password for account registration and passes the work to a
 * RegisterPresenter. The presenter reads the fields back through the ProfileView getters and
 * answers with startCountdown, showLogin or showDescUrl. initBinding supplies the presenter, and
 * the presenter field is cast to RegisterPresenter at each use. Registration is only requested
 * when the agreement box is ticked, and a tap on the agreement text asks the presenter for the
 * terms page URL. A successful login stores the token, marks the app as in use and moves on to the
 * user info screen.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.DescUrlDataModel;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.RegisterPresenter;
import cn.fennoto.company.view.ProfileView;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.widget.GEditText;
import cn.fennoto.company.widget.GTitleBar;

public class RegisterActivity extends BaseMvpActivity implements ProfileView {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_phonenum)
    GEditText edittextPhonenum;
    @BindView(R.id.edittext_code)
    GEditText edittextCode;
    @BindView(R.id.edittext_password)
    GEditText edittextPassword;
    @BindView(R.id.checkbox_agreement)
    CheckBox checkboxAgreement;
    @BindView(R.id.textview_agreement)
    TextView textviewAgreement;
    @BindView(R.id.button_register)
    Button buttonRegister;
    @BindView(R.id.linearlayout_phone_register)
    LinearLayout linearlayoutPhoneRegister;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public RegisterPresenter initContent() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initListeners() {
        // The title bar, register button and agreement text share this activity's onClick, which
        // forwards every click to the base class before its own switch.
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonRegister.setOnClickListener(this);
        textviewAgreement.setOnClickListener(this);
        // The code field's own button triggers sending a verification code; clearing the field
        // does nothing here.
        edittextCode.setOnClickHFEditText(new GEditText.OnCodeClickListener() {
            @Override
            public void onCodeClear() {

            }

            @Override
            public void onCodeClick() {
                ((RegisterPresenter) presenter).sendCode();
            }
        });
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_register:
                // Without agreement, a prompt asks whether the user agrees to the terms of
                // service, and no request is sent.
                if (checkboxAgreement.isChecked()) {
                    ((RegisterPresenter) presenter).register();
                } else {
                    showMessage("是否认同服务条款");
                }
                break;
            case R.id.textview_agreement:
                ((RegisterPresenter) presenter).loadDescUrl();
                break;
        }
    }

    /**
     * The getters trim input, so whitespace-only entries reach the presenter as empty strings.
     */
    @Override
    public String getPhone() {
        return edittextPhonenum.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return edittextPassword.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return edittextCode.getText().toString().trim();
    }

    @Override
    public void startCountdown() {
        // Passes 90 to the code field's countdown when the presenter asks for it.
        edittextCode.startCountdown(90);
    }

    @Override
    public void showLogin(ApiLogin loginInfo) {
        // The login is kept on the application object and the token in preferences before the
        // screen closes, so later screens can read both; finishing keeps this screen off the back
        // stack.
        GApplication.getInstance().loginInfo = loginInfo;
        AppPreferences.getInstance(context).setAccessToken(loginInfo.getToken());
        AppPreferences.getInstance(context).setInApp(true);
        startActivity(new Intent(this,UserInfoActivity.class));
        finish();
    }

    @Override
    public void showDescUrl(DescUrlDataModel descUrlData) {
        // Opens the merchant registration terms in WebViewActivity under the "url" extra.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", descUrlData.getMerchantRegister());
        startActivity(intent);
    }
}
