/*
 * Drives an OrderView through order actions. Each public method sends one ApiClient request keyed
 * by orderId and routes the answer to a view method specific to that action. All except
 * requestCall call view.showMessageRes(0) before sending and hideLoading on success and on error;
 * only publishOrder also hides loading in onCompleted. Failures show the throwable's localized
 * message, except in convertOrder, which hides loading and asks the view to refresh without
 * showing a message.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.BrokerageDataModel;
import cn.fennoto.company.entity.ConversionId;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.view.OrderView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;

import rx.Observer;

public class OrderDetailPresenter {
    OrderView view;

    public OrderDetailPresenter(OrderView view) {
        this.view = view;
    }

    /**
     * The order id is passed through unchanged; the single OrderInfoDataModel result goes to
     * showOrderInfo after loading is hidden.
     */
    public void loadOrderInfo(String orderId) {
        view.showMessageRes(0);
        // If the stream completes without an item, neither showOrderInfo nor a message appears,
        // and because onCompleted is empty, loading is not hidden either.
        ApiClient.getInstance().getOrderInfo(orderId, new Observer<OrderInfoDataModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(OrderInfoDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(OrderInfoDataModel dt) {
                view.hideLoading();
                view.showOrderInfo(dt);
            }
        });
    }

    /**
     * orderId is passed to getBrokerage unchanged.
     */
    public void loadBrokerage(String orderId) {
        view.showMessageRes(0);
        ApiClient.getInstance().getBrokerage(orderId, new Observer<BrokerageDataModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(BrokerageDataModel dt) {
                handleModel(dt);
            }

            // hideLoading runs before showBrokerage, so the view draws the data with the loading
            // state already cleared.
            public void handleModel(BrokerageDataModel dt) {
                view.hideLoading();
                view.showBrokerage(dt);
            }
        });
    }

    /**
     * Uses confirmOrder and reports through showOrderUpdate, so the view can tell this result
     * apart from loadOrderInfo's.
     */
    public void confirmOrder(String orderId) {
        view.showMessageRes(0);
        ApiClient.getInstance().confirmOrder(orderId, new Observer<OrderInfoDataModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(OrderInfoDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(OrderInfoDataModel dt) {
                view.hideLoading();
                view.showOrderUpdate(dt);
            }
        });
    }

    /**
     * Starts no loading state and never changes one; only a failure reaches the view, as a
     * message.
     */
    public void requestCall(String orderId) {
        ApiClient.getInstance().getOrderCalls(orderId, new Observer<List<IsOk>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(List<IsOk> dt) {
                handleList(dt);
            }

            public void handleList(List<IsOk> dt) {

            }
        });
    }

    /**
     * Shares publishOrder with ReleaseDataPresenter, but here the result goes to
     * showReleaseOrder.
     */
    public void publishOrder(String orderId) {
        view.showMessageRes(0);
        ApiClient.getInstance().publishOrder(orderId, new Observer<ReleaseOrderData>() {
            @Override
            public void onCompleted() {
                // After a success, hideLoading runs twice: once in handleData and once here on
                // completion.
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
     * Asks ApiClient for a ConversionId for this order; on success the view receives it through
     * showConversion.
     */
    public void convertOrder(String orderId) {
        view.showMessageRes(0);
        ApiClient.getInstance().getConversionId(orderId, new Observer<ConversionId>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The error text is not shown here; the view is only told to refresh, so the user
                // sees no message in this case.
                view.hideLoading();
                view.refresh();
            }

            @Override
            public void onNext(ConversionId dt) {
                handleId(dt);
            }

            public void handleId(ConversionId dt) {
                view.hideLoading();
                view.showConversion(dt);
            }
        });
    }
}
