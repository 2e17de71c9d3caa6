/*
 * Validates a merchant registration form read field by field from a UserInfoView and, when every
 * required field passes, packs the values into a string map and hands it with the merchant id to a
 * ProduceModel. Each check shows one prompt through the view and returns, so a submit either stops
 * at the first bad field or sends the whole map. The model is built in the constructor with the
 * same view, and loadTypes simply forwards to it.
 */
package cn.fennoto.company.presenter;

import android.text.TextUtils;

import cn.fennoto.company.model.ProduceModel;
import cn.fennoto.company.utils.ValidationUtil;
import cn.fennoto.company.view.UserInfoView;

import java.util.HashMap;
import java.util.Map;

public class MerchantRegisterPresenter extends BasePresenter<UserInfoView> {
    /**
     * Same view the model is constructed with; submit reads every form value from it on each call.
     */
    UserInfoView view;
    ProduceModel model;

    public MerchantRegisterPresenter(UserInfoView view) {
        this.view = view;
        this.model = new ProduceModel(view);
    }

    public void loadTypes() {
        model.loadProduceTypes();
    }

    /**
     * Checks run in a fixed order and the first failure wins: with an empty company name and an
     * empty address, only the company-name prompt appears and nothing is sent.
     */
    public void submit(String merchantId) {
        String name = view.getCompanyName();
        if (TextUtils.isEmpty(name)) {
            view.showMessage("请输入公司全称");
            return;
        }

        // the business license is optional
        String biz_license = view.getBusinessLicense();
        if (TextUtils.isEmpty(biz_license)) {
        }

        String type = view.getMerchantType();
        if (TextUtils.isEmpty(type)) {
            view.showMessage("请选择商家类型");
            return;
        }

        String biz_type = view.getBusinessType();
        if (TextUtils.isEmpty(biz_type)) {
            view.showMessage("请选择业务类型");
            return;
        }

        String province = view.getProvince();
        String city = view.getCity();
        String district = view.getDistrict();
        // The region counts as chosen only when province, city and district are all non-empty; one
        // blank part rejects the whole region.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            view.showMessage("请选择区域");
            return;
        }

        String address = view.getAddress();
        if (TextUtils.isEmpty(address)) {
            view.showMessage("请输入具体地址");
            return;
        }

        String user = view.getContactName();
        if (TextUtils.isEmpty(user)) {
            view.showMessage("请输入联系人姓名");
            return;
        }

        String phone = view.getPhone();
        // Phone numbers are checked with ValidationUtil.isNumeric rather than an emptiness test;
        // for the main phone the error text comes from ValidationUtil.getPhoneError, so it can
        // vary with the input.
        if (!ValidationUtil.isNumeric(phone)) {
            view.showMessage(ValidationUtil.getPhoneError(phone));
            return;
        }

        String tech_name = view.getTechName();
        if (TextUtils.isEmpty(tech_name)) {
            view.showMessage("请输入技术支持姓名");
            return;
        }

        String tech_phone = view.getTechPhone();
        if (!ValidationUtil.isNumeric(tech_phone)) {
            view.showMessage("请输入技术支持电话");
            return;
        }

        String aftersale_name = view.getAfterSalesName();
        if (TextUtils.isEmpty(aftersale_name)) {
            view.showMessage("请输入售后负责人姓名");
            return;
        }

        String aftersale_phone = view.getAfterSalesPhone();
        if (!ValidationUtil.isNumeric(aftersale_phone)) {
            view.showMessage("请输入售后负责人联系方式");
            return;
        }

        String backpart_name = view.getReturnContactName();
        if (TextUtils.isEmpty(backpart_name)) {
            view.showMessage("请输入返件联系人姓名");
            return;
        }

        String backpart_phone = view.getReturnContactPhone();
        if (!ValidationUtil.isNumeric(backpart_phone)) {
            view.showMessage("请输入返件联系人联系方式");
            return;
        }

        String backpart_province = view.getReturnProvince();
        String backpart_city = view.getReturnCity();
        String backpart_district = view.getReturnDistrict();
        if (TextUtils.isEmpty(backpart_province) || TextUtils.isEmpty(backpart_city) || TextUtils.isEmpty(backpart_district)) {
            view.showMessage("返件地址");
            return;
        }

        String backpart_address = view.getReturnAddress();
        if (TextUtils.isEmpty(backpart_address)) {
            view.showMessage("请输入您的返件详细地址");
            return;
        }

        String produce_types = view.getProduceTypes();
        if (TextUtils.isEmpty(produce_types)) {
            view.showMessage("请选择产品类型");
            return;
        }

        // Reached only after all checks pass; the keys are the request field names handed to the
        // model, and the business license is put in even when empty or null since nothing checks
        // it.
        Map<String, String> param = new HashMap<>();
        param.put("name", name);
        param.put("phone", phone);
        param.put("username", user);
        param.put("biz_license", biz_license);
        param.put("province", province);
        param.put("city", city);
        param.put("district", district);
        param.put("address", address);
        param.put("mer_type", type);
        param.put("biz_type", biz_type);
        param.put("tech_name", tech_name);
        param.put("tech_phone", tech_phone);
        param.put("atersale_name", aftersale_name);
        param.put("atersale_phone", aftersale_phone);
        param.put("backpart_name", backpart_name);
        param.put("backpart_phone", backpart_phone);
        param.put("backpart_province", backpart_province);
        param.put("backpart_city", backpart_city);
        param.put("backpart_district", backpart_district);
        param.put("backpart_address", backpart_address);
        param.put("produce_types", produce_types);

        // The merchant id travels alongside the map rather than inside it.
        model.submitMerchantInfo(merchantId, param);
    }

}
