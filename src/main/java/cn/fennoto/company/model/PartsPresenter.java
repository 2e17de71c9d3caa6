package cn.fennoto.company.model;

import cn.fennoto.company.entity.BackPartAddressDataModel;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.view.OrderAddPartView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Each load and submit shows showMessageRes(0) first and hides loading on every ending: next,
 * completed and error.
 */
public class PartsPresenter {
    OrderAddPartView view;

    public PartsPresenter(OrderAddPartView view) {
        this.view = view;
    }

    public void loadParts(String linkUrl, Map<String, String> params) {
        view.showMessageRes(0);
        // addOrderParts backs loadParts. The view gets only showPartsSaved; the returned model is not
        // passed on.
        ApiClient.getInstance().addOrderParts(linkUrl, params, new Observer<PartsDataModel>() {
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

    public void updateParts(String linkUrl, Map<String, String> params) {
        view.showMessageRes(0);
        // updateParts goes through addOrderPartsV2 and ends in the same showPartsSaved callback as
        // loadParts.
        ApiClient.getInstance().addOrderPartsV2(linkUrl, params, new Observer<PartsDataModel>() {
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

    public void deleteParts(String linkUrl, Map<String, String> params) {
        view.showMessageRes(0);
        // deleteParts goes through savePartV2. It also ends in showPartsSaved, so the view
        // cannot tell which of the three calls succeeded.
        ApiClient.getInstance().savePartV2(linkUrl, params, new Observer<PartsDataModel>() {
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

    public void loadBackAddress(String linkUrl) {
        // No loading state is used here; on failure the view receives the error message.
        ApiClient.getInstance().getBackAddress(linkUrl, new Observer<BackPartAddressDataModel>() {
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

    public void submitParts(String linkUrl, Map<String, String> params) {
        view.showMessageRes(0);
        // Uses addPartAddress and reports showPartsSubmitted. The contents of the returned list are
        // not read.
        ApiClient.getInstance().addPartAddress(linkUrl, params, new Observer<List<IsOk>>() {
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
