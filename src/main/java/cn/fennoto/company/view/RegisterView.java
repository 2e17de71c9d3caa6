/*
 * Registration contract supplying phone and password and receiving the login result and a
 * code-sent signal.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.ApiLogin;

public interface RegisterView extends BaseView {
    void showRegister(ApiLogin data);

    String getPhone();

    String getPassword();

    void onCodeSent();
}
