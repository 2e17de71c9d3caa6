/*
 * Submit screen contract, used by ReleaseOrderPresenter, receiving the release result after
 * publishing.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.ReleaseOrderData;

public interface ReleaseSubmitView extends BaseView {
    void showReleaseResult(ReleaseOrderData data);
}
