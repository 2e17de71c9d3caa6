/*
 * Bridges a LoginView to ApiClient for account operations. Each public method starts one request
 * and passes an anonymous RxJava Observer that turns the response or error into view calls. onNext
 * forwards to a small helper declared inside the same anonymous class. The two password methods
 * call view.showMessageRes(0) before sending and hide loading on every outcome. Errors are shown
 * as the throwable's localized message.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.view.LoginView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class AccountPresenter {
    LoginView view;

    public AccountPresenter(LoginView view) {
        this.view = view;
    }

    /**
     * Only the error path updates the view here, and no loading state is changed.
     */
    public void sendSms(Map<String, String> params) {
        ApiClient.getInstance().sendSms(params, new Observer<List<IsOk>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(List<IsOk> ds) {
                handleList(ds);
            }

            public void handleList(List<IsOk> ds) {

            }
        });
    }

    public void resetPassword(Map<String, String> params) {
        view.showMessageRes(0);
        ApiClient.getInstance().resetPassword(params, new Observer<List<IsOk>>() {
            @Override
            public void onCompleted() {
                // On success, hideLoading runs in handleList and again here, because RxJava ends a
                // stream with onCompleted after its items, or with onError alone.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(List<IsOk> ds) {
                handleList(ds);
            }

            public void handleList(List<IsOk> ds) {
                view.hideLoading();
                view.showLoading();
            }
        });
    }

    /**
     * Unlike the other two methods, this Observer expects a single ApiLogin rather than a list.
     */
    public void changePassword(Map<String, String> params) {
        view.showMessageRes(0);
        // Calls ApiClient.changeMerchantPassword and passes the result to view.showLogin.
        ApiClient.getInstance().changeMerchantPassword(params, new Observer<ApiLogin>() {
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
                view.showLogin(ds);
            }
        });
    }
}
