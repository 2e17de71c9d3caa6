/*
 * Release form contract in two halves: show methods each fill one section from a
 * ReleaseOrderDataModel (order info takes an OrderInfoDataModel), and get methods each return one
 * part of the form, such as province, city, contact or price. ReleaseFormPresenter builds its
 * model with an instance of it.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.ReleaseOrderDataModel;

public interface ReleaseOrderFormView extends BaseView {
    void showOrderInfo(OrderInfoDataModel data);

    void showReleaseOrder(ReleaseOrderDataModel data);

    void showStatus(ReleaseOrderDataModel data);

    void showPrice(ReleaseOrderDataModel data);

    void showQuantity(ReleaseOrderDataModel data);

    void showContact(ReleaseOrderDataModel data);

    void showAddress(ReleaseOrderDataModel data);

    void showDetail(ReleaseOrderDataModel data);

    void showImages(ReleaseOrderDataModel data);

    void showTags(ReleaseOrderDataModel data);

    void showType(ReleaseOrderDataModel data);

    /**
     * Every getter returns the same model type, so each form part is gathered as its own
     * ReleaseOrderDataModel object.
     */
    ReleaseOrderDataModel getBasicInfo();

    ReleaseOrderDataModel getBusinessInfo();

    ReleaseOrderDataModel getProvinceInfo();

    ReleaseOrderDataModel getCityInfo();

    ReleaseOrderDataModel getDistrictInfo();

    ReleaseOrderDataModel getAddressInfo();

    ReleaseOrderDataModel getContactInfo();

    ReleaseOrderDataModel getServiceInfo();

    ReleaseOrderDataModel getPriceInfo();

    ReleaseOrderDataModel getExtraInfo();
}
