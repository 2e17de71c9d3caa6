/*
 * Collects and validates spare part forms from an OrderAddPartView and sends them to the model
 * under an order id. There are four submit paths: adding a part, adding a return address, adding a
 * part with express data and an optional return address, and updating a part state. Each path
 * builds a fresh map and checks fields in a fixed order. On the first failing field it shows that
 * field's message and returns without any request. The return address checks and the backpart_
 * keys they write are the same in the last three paths.
 */
package cn.fennoto.company.presenter;

import android.text.TextUtils;

import cn.fennoto.company.model.PartsPresenter;
import cn.fennoto.company.view.OrderAddPartView;
import cn.fennoto.company.utils.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

public class PartPresenter extends BasePresenter<OrderAddPartView> {
    OrderAddPartView view;
    PartsPresenter model;

    public PartPresenter(OrderAddPartView view) {
        this.view = view;
        model = new PartsPresenter(view);
    }


    /**
     * Delegates to model.loadBackAddress with the order id.
     */
    public void loadPartDetail(String orderId) {
        model.loadBackAddress(orderId);
    }

    /**
     * Part name, model and provider are always required, and provider is only checked for
     * presence. exchange matters only when the part source is "0": then "1" also requires a price
     * and a pay type.
     */
    public void submitPart(String orderId, String exchange) {

        Map<String, String> map = new HashMap<String, String>();
        String partName = view.getPartName();
        if (TextUtils.isEmpty(partName)) {
            view.showMessage("请输入配件名称");
            return;
        }

        String partModel = view.getPartModel();
        if (TextUtils.isEmpty(partModel)) {
            view.showMessage("请输入配件型号或说明");
            return;
        }

        String provider = view.getProvider();
        if (TextUtils.isEmpty(provider)) {
            view.showMessage("请选择提供方");
            return;
        }

        // Example: source "0" with exchange "1" sends express_name, express_no, part_price and
        // pay_type, plus part_name, part_desc and part_from. Source "1" sends only the last three
        // of these.
        if (TextUtils.equals("0", view.getPartFrom())) {
            String expressName = view.getExpressName();
            if (TextUtils.isEmpty(expressName)) {
                view.showMessage("请选择快递公司，如列表中没有，请选择其他");
                return;
            }

            String expressNo = view.getExpressNo();
            if (TextUtils.isEmpty(expressNo)) {
                view.showMessage("请输入快递单号");
                return;
            }

            map.put("express_name", expressName);
            map.put("express_no", expressNo);


            if (TextUtils.equals("1", exchange)) {
                String partPrice = view.getPartPrice();
                if (TextUtils.isEmpty(partPrice)) {
                    view.showMessage("请输入配件价格");
                    return;
                }
                // part_price is stored before pay type is checked. If pay type is empty the method
                // returns and the local map is dropped, so nothing partial reaches the model.
                map.put("part_price", partPrice);

                String payType = view.getPayType();
                if (TextUtils.isEmpty(payType)) {
                    view.showMessage("请选择支付方式");
                    return;
                }
                map.put("pay_type", payType);
            }
        }

        map.put("part_name", partName);
        map.put("part_desc", partModel);
        map.put("part_from", view.getPartFrom());
        model.addParts(orderId, map);
    }


    /**
     * Every field is required. The region needs province, city and district all non-empty, and one
     * empty value rejects the whole address with the same message.
     */
    public void submitPartReturn(String orderId) {
        Map<String, String> map = new HashMap<String, String>();
        String contactName = view.getContactName();
        if (TextUtils.isEmpty(contactName)) {
            view.showMessage("请输入联系人");
            return;
        }

        String contactPhone = view.getContactPhone();
        // The phone goes through the same numeric check and error text as the login and address
        // forms.
        if (!ValidationUtil.isNumeric(contactPhone)) {
            view.showMessage(ValidationUtil.getPhoneError(contactPhone));
            return;
        }

        String province = view.getProvince();
        String city = view.getCity();
        String area = view.getDistrict();
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            view.showMessage("请选择返件地址");
            return;
        }

        String address = view.getDetailAddress();
        if (TextUtils.isEmpty(address)) {
            view.showMessage("请输入详细地址");
            return;
        }
        map.put("backpart_name", contactName);
        map.put("backpart_phone", contactPhone);
        map.put("backpart_province", province);
        map.put("backpart_city", city);
        map.put("backpart_district", area);
        map.put("backpart_address", address);
        model.addPartAddress(orderId, map);
    }

    /**
     * Requires part name, model, express company and express number, then the return choice.
     * is_return is sent as the decimal string of getIsReturn, so 1 becomes "1".
     */
    public void submitPartExpress(String orderId) {
        Map<String, String> map = new HashMap<String, String>();
        String partName = view.getPartName();
        if (TextUtils.isEmpty(partName)) {
            view.showMessage("请输入配件名称");
            return;
        }

        String partModel = view.getPartModel();
        if (TextUtils.isEmpty(partModel)) {
            view.showMessage("请输入配件型号或说明");
            return;
        }

        String expressName = view.getExpressName();
        if (TextUtils.isEmpty(expressName)) {
            view.showMessage("请选择快递公司，如列表中没有，请选择其他");
            return;
        }

        String expressNo = view.getExpressNo();
        if (TextUtils.isEmpty(expressNo)) {
            view.showMessage("请输入快递单号");
            return;
        }

        // -1 未选择，1 需要返件
        int isReturn = view.getIsReturn();
        if (isReturn == -1) {
            view.showMessage("请选择是否需要返件");
            return;
        }
        // Only 1 asks for the return address. Any other value except -1, such as 0, skips these
        // checks and sends no backpart_ keys.
        if (isReturn == 1) {
            String contactName = view.getContactName();
            if (TextUtils.isEmpty(contactName)) {
                view.showMessage("请输入联系人");
                return;
            }

            String contactPhone = view.getContactPhone();
            if (!ValidationUtil.isNumeric(contactPhone)) {
                view.showMessage(ValidationUtil.getPhoneError(contactPhone));
                return;
            }

            String province = view.getProvince();
            String city = view.getCity();
            String area = view.getDistrict();
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
                view.showMessage("请选择返件地址");
                return;
            }

            String address = view.getDetailAddress();
            if (TextUtils.isEmpty(address)) {
                view.showMessage("请输入详细地址");
                return;
            }
            map.put("backpart_name", contactName);
            map.put("backpart_phone", contactPhone);
            map.put("backpart_province", province);
            map.put("backpart_city", city);
            map.put("backpart_district", area);
            map.put("backpart_address", address);
        }


        map.put("part_name", partName);
        map.put("part_desc", partModel);
        map.put("express_name", expressName);
        map.put("express_no", expressNo);
        map.put("is_return", "" + isReturn);
        // Goes to addPartsV2, while submitPart goes to addParts.
        model.addPartsV2(orderId, map);
    }

    /**
     * Express company and number are required only when state equals "3", but the return choice is
     * checked for every state. Example: state "2" with isReturn 0 sends only state "2" and
     * is_return "0".
     */
    public void updatePartState(String orderId, String state) {
        Map<String, String> map = new HashMap<String, String>();

        if (TextUtils.equals("3", state)) {
            String expressName = view.getExpressName();
            if (TextUtils.isEmpty(expressName)) {
                view.showMessage("请选择快递公司，如列表中没有，请选择其他");
                return;
            }

            String expressNo = view.getExpressNo();
            if (TextUtils.isEmpty(expressNo)) {
                view.showMessage("请输入快递单号");
                return;
            }
            map.put("express_name", expressName);
            map.put("express_no", expressNo);
        }

        int isReturn = view.getIsReturn();
        // This check comes after the express fields, so with state "3" a missing express number is
        // reported before a missing return choice.
        if (isReturn == -1) {
            view.showMessage("请选择是否需要返件");
            return;
        }
        if (isReturn == 1) {
            String contactName = view.getContactName();
            if (TextUtils.isEmpty(contactName)) {
                view.showMessage("请输入联系人");
                return;
            }

            String contactPhone = view.getContactPhone();
            if (!ValidationUtil.isNumeric(contactPhone)) {
                view.showMessage(ValidationUtil.getPhoneError(contactPhone));
                return;
            }

            String province = view.getProvince();
            String city = view.getCity();
            String area = view.getDistrict();
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
                view.showMessage("请选择返件地址");
                return;
            }

            String address = view.getDetailAddress();
            if (TextUtils.isEmpty(address)) {
                view.showMessage("请输入详细地址");
                return;
            }
            map.put("backpart_name", contactName);
            map.put("backpart_phone", contactPhone);
            map.put("backpart_province", province);
            map.put("backpart_city", city);
            map.put("backpart_district", area);
            map.put("backpart_address", address);
        }

        map.put("state", state);
        map.put("is_return", "" + isReturn);
        // The state update is sent through savePartState.
        model.savePartState(orderId, map);
    }

}
