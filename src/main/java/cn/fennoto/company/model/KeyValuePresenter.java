/*
 * Backs a ReleaseOptionsView: loadKeyValues fetches comment tags for the view to show as options,
 * and rateOrder submits a comment for an order. Both hide loading on success, error and
 * completion, and show the localized error message on failure.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.KeyValueData;
import cn.fennoto.company.view.ReleaseOptionsView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class KeyValuePresenter {
    ReleaseOptionsView view;

    public KeyValuePresenter(ReleaseOptionsView view) {
        this.view = view;
    }

    public void loadKeyValues() {
        ApiClient.getInstance().getCommentTags(new Observer<List<KeyValueData>>() {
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
            public void onNext(List<KeyValueData> dt) {
                handleList(dt);
            }

            public void handleList(List<KeyValueData> dt) {
                view.hideLoading();
                view.showOptions(dt);
            }
        });
    }

    /**
     * params is final so the anonymous Observer can read it. On success the view receives
     * params.get("stars"), the value the caller sent, not anything from the response. If params
     * has no "stars" key, showSelected gets null.
     */
    public void rateOrder(String id, final Map<String, String> params) {
        ApiClient.getInstance().commentOrder(id, params, new Observer<IsOk>() {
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
            public void onNext(IsOk dt) {
                handleOk(dt);
            }

            public void handleOk(IsOk dt) {
                view.hideLoading();
                view.showSelected(params.get("stars"));
            }
        });
    }
}
