/*
 * Publishes an order for a ReleaseSubmitView: the order id goes through ApiClient.publishOrder,
 * and the resulting ReleaseOrderData goes to showReleaseResult, or the localized error is shown.
 * showMessageRes(0) runs first, and loading is hidden on success, error and completion.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.view.ReleaseSubmitView;
import cn.fennoto.company.net.api2.ApiClient;

import rx.Observer;

public class ReleaseDataPresenter {
    ReleaseSubmitView view;

    public ReleaseDataPresenter(ReleaseSubmitView view) {
        this.view = view;
    }

    /**
     * orderId is passed through unchanged; no other parameters are sent.
     */
    public void publishOrder(String orderId) {
        view.showMessageRes(0);
        ApiClient.getInstance().publishOrder(orderId, new Observer<ReleaseOrderData>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(ReleaseOrderData dt) {
                handleData(dt);
            }

            public void handleData(ReleaseOrderData dt) {
                view.hideLoading();
                view.showReleaseResult(dt);
            }
        });
    }
}
