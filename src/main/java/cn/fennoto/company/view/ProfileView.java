/*
 * Contract used by RegisterPresenter: supplies phone, password and code, starts the code
 * countdown, and receives login and description-url results.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.DescUrlDataModel;

public interface ProfileView extends BaseView {
    void showLogin(ApiLogin login);

    void showDescUrl(DescUrlDataModel data);

    String getPhone();

    String getPassword();

    String getCode();

    void startCountdown();
}
