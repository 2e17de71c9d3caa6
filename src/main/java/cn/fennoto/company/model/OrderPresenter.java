/*
 * Creates and edits orders for a ReleaseOrderView. releaseOrder and updateOrder send the caller's
 * params through ApiClient, and both deliver the resulting ReleaseOrderData to showReleaseOrder,
 * so the view gets the same callback for a new order and an edited one. Both call
 * showMessageRes(0) first, hide loading on success, error and completion, and show the localized
 * error message on failure.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.view.ReleaseOrderView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.Map;

import rx.Observer;

public class OrderPresenter {
    ReleaseOrderView view;

    public OrderPresenter(ReleaseOrderView view) {
        this.view = view;
    }

    /**
     * params goes to releaseOrder as given; this class adds no values and checks no keys.
     */
    public void releaseOrder(Map<String, String> params) {
        view.showMessageRes(0);
        ApiClient.getInstance().releaseOrder(params, new Observer<ReleaseOrderData>() {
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
                view.showReleaseOrder(dt);
            }
        });
    }

    /**
     * code is passed to editOrder alongside params.
     */
    public void updateOrder(Map<String, String> params, String code) {
        view.showMessageRes(0);
        ApiClient.getInstance().editOrder(params, code, new Observer<ReleaseOrderData>() {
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

            // The handling matches releaseOrder's, so changing one success path without the other
            // makes the view's two flows diverge.
            public void handleData(ReleaseOrderData dt) {
                view.hideLoading();
                view.showReleaseOrder(dt);
            }
        });
    }
}
