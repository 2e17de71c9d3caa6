/*
 * Manages parts for an OrderAddPartView. Three methods save parts through different ApiClient
 * endpoints, one reads a merchant's return address, and one submits a part address. The save and
 * submit methods call showMessageRes(0) before sending and hide loading on success, error and
 * completion; loadBackAddress does neither. Every failure shows the throwable's localized message,
 * and every success forwards to a helper inside the anonymous Observer that picks the view
 * callback.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.BackPartAddressDataModel;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.view.OrderAddPartView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class PartsPresenter {
    /**
     * Set once in the constructor and read by every callback, so it must be non-null before any
     * request is sent.
     */
    OrderAddPartView view;

    public PartsPresenter(OrderAddPartView view) {
        this.view = view;
    }

    /**
     * orderId and params are passed to ApiClient unchanged.
     */
    public void addParts(String orderId, Map<String, String> params) {
        view.showMessageRes(0);
        // addOrderParts backs addParts. The view gets only showPartsSaved; the returned model is not
        // passed on.
        ApiClient.getInstance().addOrderParts(orderId, params, new Observer<PartsDataModel>() {
            @Override
            public void onCompleted() {
                // Under RxJava's contract, a success runs handleModel and then this method, so
                // hideLoading is called twice; a failure runs only onError.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(PartsDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(PartsDataModel dt) {
                view.hideLoading();
                view.showPartsSaved();
            }
        });
    }

    public void addPartsV2(String orderId, Map<String, String> params) {
        view.showMessageRes(0);
        // addPartsV2 goes through addOrderPartsV2 and ends in the same showPartsSaved callback as
        // addParts.
        ApiClient.getInstance().addOrderPartsV2(orderId, params, new Observer<PartsDataModel>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                // hideLoading runs before showMessage, so the loading state is cleared before the
                // error text appears.
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(PartsDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(PartsDataModel dt) {
                view.hideLoading();
                view.showPartsSaved();
            }
        });
    }

    /**
     * partId, not an order id, keys this request; params is forwarded unchanged, and the outcome
     * handling matches addParts.
     */
    public void savePartState(String partId, Map<String, String> params) {
        view.showMessageRes(0);
        // savePartState goes through savePartV2. It also ends in showPartsSaved, so the view
        // cannot tell which of the three calls succeeded.
        ApiClient.getInstance().savePartV2(partId, params, new Observer<PartsDataModel>() {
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
            public void onNext(PartsDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(PartsDataModel dt) {
                view.hideLoading();
                view.showPartsSaved();
            }
        });
    }

    /**
     * merchantId is forwarded as is, and the result model goes straight to showBackAddress.
     */
    public void loadBackAddress(String merchantId) {
        // No loading state is used here; on failure the view receives the error message.
        ApiClient.getInstance().getBackAddress(merchantId, new Observer<BackPartAddressDataModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(BackPartAddressDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(BackPartAddressDataModel dt) {
                view.showBackAddress(dt);
            }
        });
    }

    /**
     * Takes a merchantId, like loadBackAddress, rather than an order id, and is the only method
     * here whose success calls showPartsSubmitted.
     */
    public void addPartAddress(String merchantId, Map<String, String> params) {
        view.showMessageRes(0);
        // Uses addPartAddress and reports showPartsSubmitted. The contents of the returned list are
        // not read.
        ApiClient.getInstance().addPartAddress(merchantId, params, new Observer<List<IsOk>>() {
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
                view.showPartsSubmitted();
            }
        });
    }
}
