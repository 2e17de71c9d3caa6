/*
 * Holds two text values under the keys merchantRegister and merchantRecharge. They are matched by
 * field name with no annotation, the same names ApiLogin uses for its own copies.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class DescUrlDataModel implements Serializable {

    /* 商家注册协议 */
    public String merchantRegister;
    /* 商家充值协议 */
    public String merchantRecharge;

    public String getMerchantRecharge() {
        return merchantRecharge;
    }

    public String getMerchantRegister() {
        return merchantRegister;
    }

    public void setMerchantRecharge(String merchantRecharge) {
        this.merchantRecharge = merchantRecharge;
    }

    public void setMerchantRegister(String merchantRegister) {
        this.merchantRegister = merchantRegister;
    }

    private static final long serialVersionUID = -3972452385665536264L;
}
