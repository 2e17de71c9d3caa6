/*
 * Validates phone and password for password login, builds the login map with device fields, and
 * passes it to the model. onLoginSuccess stores the returned token and marks the user as in the
 * app. Both methods read the inherited context field, which stays null until setContext is called.
 */
package cn.fennoto.company.presenter;

import android.app.Activity;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.view.RegisterView;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */

public class LoginPresenter extends BasePresenter<RegisterView> {
    RegisterView view;
    Activity activity;
    cn.fennoto.company.model.LoginPresenter model;

    public LoginPresenter(Activity activity, RegisterView view) {
        this.view = view;
        this.activity = activity;
        model = new cn.fennoto.company.model.LoginPresenter(view);
    }

    public void login() {
        String phone = view.getPhone();
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
        } else {
            String password = view.getPassword();
            if (!ValidationUtil.isValidPassword(password)) {
                view.showMessage(ValidationUtil.getPasswordError(password, false));
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobile", phone);
                map.put("password", password);
                map.put("code", "");//验证码
                map.put("type", "pwd");//登录类型  -- pwd 密码
                // device_id is added only when a client id is stored; otherwise the map is sent
                // without that key.
                if (AppPreferences.getInstance(context).getClientId() != null) {
                    map.put("device_id", AppPreferences.getInstance(context).getClientId());
                }
                map.put("device_os", "android");
                model.login(map);
            }
        }
    }

    /**
     * token must be non-null because getToken is called on it. The token is written before the
     * in-app flag is set.
     */
    public void onLoginSuccess(ApiLogin token) {
        AppPreferences.getInstance(context).setAccessToken(token.getToken());
        AppPreferences.getInstance(context).setInApp(true);
    }
}
