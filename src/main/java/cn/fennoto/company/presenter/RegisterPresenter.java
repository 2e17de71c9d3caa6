/*
 * Drives phone registration against a LoginModel: sendCode validates the phone and requests an SMS
 * of type register, while register validates phone, code and password before sending them with
 * device details. Each failed check shows a ValidationUtil message and returns before any model
 * call.
 */
package cn.fennoto.company.presenter;

import cn.fennoto.company.model.LoginModel;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.ValidationUtil;
import cn.fennoto.company.view.ProfileView;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<ProfileView> {
    ProfileView view;
    LoginModel model;

    public RegisterPresenter(ProfileView view) {
        this.view = view;
        this.model = new LoginModel(view);
    }

    public void sendCode() {
        String phone = view.getPhone();
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
            return;
        }
        // The countdown starts as soon as the phone passes, before the SMS request is made, so it
        // runs whatever the request's outcome.
        view.startCountdown();
        Map<String, String> data = new HashMap<>();
        // The phone is read from the view a second time here rather than reusing the checked local
        // value.
        data.put("mobile", view.getPhone());
        data.put("type", "register");
        model.sendSms(data);
    }

    public void register() {
        String phone = view.getPhone();
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
            return;
        }
        String code = view.getCode();
        if (!ValidationUtil.isVerifyCodeValid(code)) {
            view.showMessage(ValidationUtil.getVerifyCodeError(code));
            return;
        }
        String password = view.getPassword();
        if (!ValidationUtil.isValidPassword(password)) {
            view.showMessage(ValidationUtil.getPasswordError(password, false));
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phone);
        param.put("code", code);
        param.put("password", password);
        param.put("device_os", "android");
        // device_id is added only when a client id is stored; otherwise the request carries just
        // mobile, code, password and device_os.
        if (AppPreferences.getInstance(context).getClientId() != null) {
            param.put("device_id", AppPreferences.getInstance(context).getClientId());
        }
        model.register(param);
    }

    public void loadDescUrl() {
        model.loadDescUrl();
    }
}
