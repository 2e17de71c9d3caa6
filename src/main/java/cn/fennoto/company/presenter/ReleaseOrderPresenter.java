/*
 * Publishes a release by handing the caller's data string, unchanged and unchecked, to the
 * publishOrder call of a ReleaseDataPresenter built with the same view.
 */
package cn.fennoto.company.presenter;

import cn.fennoto.company.model.ReleaseDataPresenter;
import cn.fennoto.company.view.ReleaseSubmitView;

public class ReleaseOrderPresenter extends BasePresenter<ReleaseSubmitView> {
    ReleaseSubmitView view;
    ReleaseDataPresenter model;

    public ReleaseOrderPresenter(ReleaseSubmitView view) {
        this.view = view;
        this.model = new ReleaseDataPresenter(view);
    }

    public void submitRelease(String data) {
        model.publishOrder(data);
    }

}
