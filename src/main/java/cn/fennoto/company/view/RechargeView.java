/*
 * Recharge screen contract receiving recharge data or a payment code string.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.RechargeData;

public interface RechargeView extends BaseView {
    void showRecharge(RechargeData data);

    void showPayUrl(String code);
}
