/*
 * Logs in for a RegisterView: params go through ApiClient.login, and the returned ApiLogin is
 * passed to showRegister, or the error's localized message is shown. showMessageRes(0) runs before
 * the request, and loading is hidden on every outcome.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.view.RegisterView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.Map;

import rx.Observer;

public class LoginPresenter {
    RegisterView view;

    public LoginPresenter(RegisterView view) {
        this.view = view;
    }

    public void login(Map<String, String> params) {
        view.showMessageRes(0);
        ApiClient.getInstance().login(params, new Observer<ApiLogin>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(ApiLogin ds) {
                handleLogin(ds);
            }

            public void handleLogin(ApiLogin ds) {
                view.hideLoading();
                view.showRegister(ds);
            }
        });
    }
}
