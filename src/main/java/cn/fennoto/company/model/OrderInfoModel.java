/*
 * Fetches one order for editing through ApiClient.getOrderForEdit and shows it on a
 * ReleaseOrderFormView. showMessageRes(0) is called before the request, and hideLoading runs once
 * the request ends.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.view.ReleaseOrderFormView;
import cn.fennoto.company.net.api2.ApiClient;

import rx.Observer;

public class OrderInfoModel {
    ReleaseOrderFormView view;

    public OrderInfoModel(ReleaseOrderFormView view) {
        this.view = view;
    }

    public void loadOrderInfo(String orderId) {
        view.showMessageRes(0);
        ApiClient.getInstance().getOrderForEdit(orderId, new Observer<OrderInfoDataModel>() {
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
            public void onNext(OrderInfoDataModel transform) {
                // hideLoading runs here and again in onCompleted, so a successful load calls it
                // twice on the view.
                view.hideLoading();
                view.showOrderInfo(transform);
            }
        });
    }
}
