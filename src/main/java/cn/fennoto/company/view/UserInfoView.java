package cn.fennoto.company.view;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.ProduceType;

import java.util.List;

/**
 * The merchant-info form: MerchantRegisterPresenter reads its fields, ProduceModel shows the
 * product types and reports the submit result with the type it was sent under.
 */
public interface UserInfoView extends BaseView {
    void showProduceTypes(List<ProduceType> types);

    void showLoginResult(String type, ApiLogin login);

    String getCompanyName();

    String getBusinessLicense();

    String getMerchantType();

    String getBusinessType();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();

    String getContactName();

    String getPhone();

    String getTechName();

    String getTechPhone();

    String getAfterSalesName();

    String getAfterSalesPhone();

    String getReturnContactName();

    String getReturnContactPhone();

    String getReturnProvince();

    String getReturnCity();

    String getReturnDistrict();

    String getReturnAddress();

    String getProduceTypes();
}
