/*
 * Sends a form for a ForgetPasswordView through ApiClient.addOrderFee, then either reports success
 * or shows the error's localized message. Loading is hidden on success, error and completion.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.view.ForgetPasswordView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class FormPresenter {
    ForgetPasswordView view;

    public FormPresenter(ForgetPasswordView view) {
        this.view = view;
    }

    /**
     * linkUrl picks the endpoint passed to addOrderFee. showSuccess is called for any successful
     * response, even an empty list.
     */
    public void submitForm(String linkUrl, Map<String, String> params) {
        // Runs before the request is sent; every callback below arrives later.
        view.showMessageRes(0);
        ApiClient.getInstance().addOrderFee(linkUrl, params, new Observer<List<IsOk>>() {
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
            public void onNext(List<IsOk> ds) {
                handleList(ds);
            }

            public void handleList(List<IsOk> ds) {
                view.hideLoading();
                view.showSuccess();
            }
        });
    }
}
