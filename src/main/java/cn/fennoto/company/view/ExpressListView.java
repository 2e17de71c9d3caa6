/*
 * Screen callback that receives a list of express entries to display.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.ExpressData;

import java.util.List;

public interface ExpressListView extends BaseView {

    void showExpressList(List<ExpressData> data);
}
