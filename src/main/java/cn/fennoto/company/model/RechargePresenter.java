/*
 * Handles recharge for a RechargeView. loadRecharge fetches RechargeData for the given params and
 * passes it to showRecharge. submitRecharge asks ApiClient for a string and hands it to
 * showPayUrl. Neither method touches the loading state, and failures go to showMessage.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.RechargeData;
import cn.fennoto.company.view.RechargeView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.Map;

import rx.Observer;

public class RechargePresenter {
    RechargeView view;

    public RechargePresenter(RechargeView view) {
        this.view = view;
    }

    public void loadRecharge(Map<String, String> params) {
        ApiClient.getInstance().recharge(params, new Observer<RechargeData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(RechargeData dt) {
                handleData(dt);
            }

            public void handleData(RechargeData dt) {
                view.showRecharge(dt);
            }
        });
    }

    public void submitRecharge(Map<String, String> params) {
        ApiClient.getInstance().createRechargeString(params, new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Uses getMessage(), while loadRecharge uses getLocalizedMessage(). For throwables
                // that do not override the localized form, both return the same text, which may be
                // null.
                view.showMessage(throwable.getMessage());
            }

            @Override
            public void onNext(String dt) {
                handleUrl(dt);
            }

            public void handleUrl(String dt) {
                view.showPayUrl(dt);
            }
        });
    }
}
