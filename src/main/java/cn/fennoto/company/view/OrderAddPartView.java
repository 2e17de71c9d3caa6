package cn.fennoto.company.view;

import cn.fennoto.company.entity.BackPartAddressDataModel;

/**
 * A part form: PartPresenter reads the part, its express and the return address from it, and
 * PartsPresenter reports each request's result.
 */
public interface OrderAddPartView extends BaseView {
    String getPartName();

    String getPartModel();

    String getProvider();

    String getPartFrom();

    String getExpressName();

    String getExpressNo();

    String getPartPrice();

    String getPayType();

    /**
     * -1 not chosen, 1 the old part must be returned.
     */
    int getIsReturn();

    String getContactName();

    String getContactPhone();

    String getProvince();

    String getCity();

    String getDistrict();

    String getDetailAddress();

    void showPartsSaved();

    void showBackAddress(BackPartAddressDataModel model);

    void showPartsSubmitted();
}
