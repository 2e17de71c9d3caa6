package cn.fennoto.company.fragment;

import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.net.api2.ApiClient;

import rx.Observer;

/**
 * The work bench's drafts tab: the all-orders tab's paged list, of the merchant's draft orders
 * (state 5) only. Its views are bound through WorkBenchAllFragment_ViewBinding.
 */
public class WorkToBeAnnouncedFragment extends WorkBenchAllFragment {

    @Override
    public void loadData(String page) {
        String userId = app.loginInfo.id;
        ApiClient.getInstance().getWorkBenchDetail(userId, "5", page, new Observer() {
            @Override
            public void onNext(Object o) {
                showData((WorkBenchData) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
            }
        });
    }
}
