/*
 * Wraps three ApiClient requests for a ProfileView: sending an SMS, registering, and fetching a
 * description URL. Each method passes an anonymous rx Observer whose callbacks write straight back
 * to the view stored by the constructor. register and loadDescUrl call showMessageRes(0) before
 * the request, and call hideLoading from both onCompleted and onError. sendSms touches the view
 * only on error.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.DescUrlDataModel;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.view.ProfileView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class LoginModel {
    /**
     * Set once in the constructor and read by every callback, so it must be non-null before any
     * request is made.
     */
    ProfileView view;

    public LoginModel(ProfileView view) {
        this.view = view;
    }

    /**
     * Only failures reach the view. A successful send is received and dropped.
     */
    public void sendSms(Map<String, String> map) {
        ApiClient.getInstance().sendSms(map, new Observer<List<IsOk>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showMessage(e.getLocalizedMessage());

            }

            @Override
            public void onNext(List<IsOk> transform) {

            }
        });
    }

    /**
     * The ApiLogin from onNext goes to showLogin. hideLoading runs only from onCompleted or
     * onError, never from onNext.
     */
    public void register(Map<String, String> map) {
        view.showMessageRes(0);
        ApiClient.getInstance().register(map, new Observer<ApiLogin>() {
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
            public void onNext(ApiLogin transform) {
                view.showLogin(transform);
            }
        });
    }


    public void loadDescUrl() {
        view.showMessageRes(0);
        // On failure hideLoading runs first, then the exception's localized message is shown.
        ApiClient.getInstance().getDescUrl(new Observer<DescUrlDataModel>() {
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
            public void onNext(DescUrlDataModel transform) {
                view.showDescUrl(transform);
            }
        });

    }

}
