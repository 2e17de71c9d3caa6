/*
 * Connects a UserInfoView to ApiClient for two flows: loading the list of produce types and
 * submitting merchant information. Each request passes an anonymous Observer that calls
 * hideLoading on completion, error and value. On failure it shows the localized error message, and
 * on success it forwards the result to the view. submitMerchantInfo picks one of two endpoints by
 * the type string and passes that same type back to showLoginResult.
 */
package cn.fennoto.company.model;

import android.text.TextUtils;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.view.UserInfoView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class ProduceModel {
    UserInfoView view;

    public ProduceModel(UserInfoView view) {
        this.view = view;
    }


    public void loadProduceTypes() {
        view.showMessageRes(0);
        ApiClient.getInstance().getProduceTypes(new Observer<List<ProduceType>>() {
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
            public void onNext(List<ProduceType> transform) {
                // onCompleted also calls hideLoading, so a successful load hides loading twice.
                view.hideLoading();
                view.showProduceTypes(transform);
            }
        });
    }

    /**
     * Type "1" calls setMerchantInfo and type "2" calls saveMerchantInfo. Any other value, including
     * null, shows the loading message and sends no request, so nothing hides that message.
     */
    public void submitMerchantInfo(final String type, Map<String, String> map) {
        view.showMessageRes(0);
        // TextUtils.equals compares content and accepts null, so a null type matches neither
        // branch.
        if (TextUtils.equals("1", type)) {
            ApiClient.getInstance().setMerchantInfo(map, new Observer<ApiLogin>() {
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
                    view.hideLoading();
                    // type is final so that the anonymous observer can capture it. It tells the
                    // view which of the two endpoints produced this ApiLogin.
                    view.showLoginResult(type, transform);
                }
            });
        } else if (TextUtils.equals("2", type)) {
            ApiClient.getInstance().saveMerchantInfo(map, new Observer<ApiLogin>() {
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
                    view.hideLoading();
                    view.showLoginResult(type, transform);
                }
            });
        }
    }
}
