/*
 * Checks the address fields of a ReleaseOrderView in a fixed order and stops at the first empty or
 * invalid one with a message. When all pass, it adds them and the region ids to a request map.
 * That map goes either to an order update or to a new order release.
 */
package cn.fennoto.company.presenter;

import android.text.TextUtils;

import cn.fennoto.company.model.OrderPresenter;
import cn.fennoto.company.view.ReleaseOrderView;
import cn.fennoto.company.utils.ValidationUtil;

import java.util.Map;

public class AddressPresenter extends BasePresenter<ReleaseOrderView> {
    ReleaseOrderView view;
    OrderPresenter model;

    public AddressPresenter(ReleaseOrderView view) {
        this.view = view;
        model = new OrderPresenter(view);
    }

    /**
     * params is filled in place, not copied, so it must be non-null and mutable, and the caller
     * sees the added keys afterwards. provinceId, cityId and areaId are stored as given, without
     * checks.
     */
    public void submitAddress(Map<String, String> params, String provinceId, String cityId, String areaId
            , boolean isUpdate, String orderId) {

        // Fields come from ReleaseOrderView getters: getUserName is the user name, getDesc the
        // mobile, getPrice the region label, and getContact the detailed address.
        String userName = view.getUserName();
        if (TextUtils.isEmpty(userName)) {
            view.showMessage("请输入用户姓名");
            return;
        }


        String userMobile = view.getDesc();
        // The mobile must pass ValidationUtil.isNumeric, and the error text comes from
        // getPhoneError.
        if (!ValidationUtil.isNumeric(userMobile)) {
            view.showMessage(ValidationUtil.getPhoneError(userMobile));
            return;
        }

        String area = view.getPrice();
        if (TextUtils.isEmpty(area)) {
            view.showMessage("请选择地域");
            return;
        }

        String address = view.getContact();
        if (TextUtils.isEmpty(address)) {
            view.showMessage("请输入详细地址");
            return;
        }

        Map<String, String> map = params;
        map.put("province", provinceId);
        map.put("city", cityId);
        map.put("district", areaId);
        map.put("address", address);
        map.put("user_name", userName);
        map.put("user_mobile", userMobile);
        // When isUpdate is true, orderId goes with the map to updateOrder. When it is false,
        // orderId is ignored.
        if (isUpdate) {
            model.updateOrder(map, orderId);
        } else {
            model.releaseOrder(map);
        }
    }

}
