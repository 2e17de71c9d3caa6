/*
 * Login screen contract that supplies phone, code and password, shows and hides loading, and
 * receives the login result.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.ApiLogin;

public interface LoginView extends BaseView {
    void showLogin(ApiLogin login);

    void showLoading();

    void hideLoadingAfterLogin();

    String getPhone();

    String getCode();

    String getPassword();
}
