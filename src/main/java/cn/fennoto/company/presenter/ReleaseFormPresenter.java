/*
 * Loads order details for the release form by passing the id straight to an OrderInfoModel that
 * was built with the same ReleaseOrderFormView.
 */
package cn.fennoto.company.presenter;

import cn.fennoto.company.model.OrderInfoModel;
import cn.fennoto.company.view.ReleaseOrderFormView;

public class ReleaseFormPresenter extends BasePresenter<ReleaseOrderFormView> {
    ReleaseOrderFormView view;
    OrderInfoModel model;

    public ReleaseFormPresenter(ReleaseOrderFormView view) {
        this.view = view;
        this.model = new OrderInfoModel(view);
    }

    public void loadOrderInfo(String id) {
        model.loadOrderInfo(id);
    }

}
