/*
 * Loads the express list for an ExpressListView through ApiClient and hands it to showExpressList,
 * or shows the error; no loading state is touched.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.ExpressData;
import cn.fennoto.company.view.ExpressListView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;

import rx.Observer;

public class ExpressPresenter {
    ExpressListView view;

    public ExpressPresenter(ExpressListView view) {
        this.view = view;
    }

    public void loadExpress() {
        ApiClient.getInstance().getExpressList(new Observer<List<ExpressData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Uses throwable.toString(), which includes the exception class name, not the
                // localized message the other presenters show.
                view.showMessage(throwable.toString());
            }

            @Override
            public void onNext(List<ExpressData> datas) {
                handleList(datas);
            }

            public void handleList(List<ExpressData> datas) {
                view.showExpressList(datas);
            }
        });
    }
}
