/*
 * Release order contract supplying user name, description, price and contact as strings and
 * receiving the release result.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.ReleaseOrderData;

public interface ReleaseOrderView extends BaseView {
    void showReleaseOrder(ReleaseOrderData data);

    String getUserName();

    String getDesc();

    String getPrice();

    String getContact();
}
