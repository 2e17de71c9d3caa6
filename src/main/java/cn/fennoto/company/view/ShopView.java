/*
 * Shop screen contract receiving workbench data for display.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.WorkBenchData;

public interface ShopView extends BaseView {
    void showShopData(WorkBenchData data);
}
