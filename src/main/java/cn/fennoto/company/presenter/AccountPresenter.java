/*
 * Validates phone, verification code and password read from a LoginView, packs them into a string
 * map, and hands the map to the model built in the constructor. requestCode needs only a valid
 * phone. resetPassword and changePassword run the same three checks in order and stop at the first
 * failure, showing that check's error text. No request is sent when any check fails.
 */
package cn.fennoto.company.presenter;

import cn.fennoto.company.view.LoginView;
import cn.fennoto.company.utils.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

public class AccountPresenter extends BasePresenter<LoginView> {
    LoginView view;
    /**
     * The model class shares this presenter's simple name, so it must be written fully qualified.
     */
    cn.fennoto.company.model.AccountPresenter model;

    public AccountPresenter(LoginView view) {
        this.view = view;
        model = new cn.fennoto.company.model.AccountPresenter(view);
    }


    /**
     * phone must pass ValidationUtil.isNumeric. type is forwarded unchanged under the type key.
     */
    public void requestCode(String type) {
        String phone = view.getPhone();
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
        } else {
            // hideLoadingAfterLogin is called on the view before the SMS request is handed to the
            // model.
            view.hideLoadingAfterLogin();
            Map<String, String> map = new HashMap<String, String>();
            map.put("mobile", view.getPhone());
            map.put("type", type);
            model.sendSms(map);
        }
    }

    public void resetPassword() {
        String phone = view.getPhone();
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
        } else {
            // The verification code is read from getPassword and the new password from getCode.
            // The checks and map keys below follow these variables, so any change to the view
            // getters must keep this pairing.
            String code = view.getPassword();
            if (!ValidationUtil.isVerifyCodeValid(code)) {
                view.showMessage(ValidationUtil.getVerifyCodeError(code));
            } else {
                String password = view.getCode();
                if (!ValidationUtil.isValidPassword(password)) {
                    // The second argument is true here, whereas the password login passes false.
                    view.showMessage(ValidationUtil.getPasswordError(password, true));
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("mobile", phone);
                    map.put("code", code);
                    map.put("password", password);
                    model.resetPassword(map);
                }
            }
        }
    }

    /**
     * Same checks and fields as resetPassword, but the map goes to model.changePassword instead
     * of model.resetPassword.
     */
    public void changePassword() {
        String phone = view.getPhone();
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
        } else {
            String code = view.getPassword();
            if (!ValidationUtil.isVerifyCodeValid(code)) {
                view.showMessage(ValidationUtil.getVerifyCodeError(code));
            } else {
                String password = view.getCode();
                if (!ValidationUtil.isValidPassword(password)) {
                    view.showMessage(ValidationUtil.getPasswordError(password, true));
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("mobile", phone);
                    map.put("code", code);
                    map.put("password", password);
                    model.changePassword(map);
                }
            }
        }
    }
}
