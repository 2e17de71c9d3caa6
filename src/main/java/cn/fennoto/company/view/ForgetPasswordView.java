/*
 * Password-reset screen contract: supplies phone, code and both password fields, and reports
 * success.
 */
package cn.fennoto.company.view;

public interface ForgetPasswordView extends BaseView {
    void showSuccess();

    String getPhone();

    String getCode();

    String getPassword();

    String getConfirmPassword();
}
