/*
 * Holds a fee value and its formatted text, such as the sample's fee_txt 1116.00, as two strings.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeeListData implements Serializable {
    /**
     * fee_txt : 1116.00
     * fee : 1
     */

    @SerializedName("fee_txt")
    String feeTxt;
    /**
     * These fields are package-private, unlike those of the other models here, so code outside
     * this package must go through the accessors.
     */
    String fee;
    private static final long serialVersionUID = 7090675538972461L;
    public String getFeeTxt() {
        return feeTxt;
    }

    public String getFee() {
        return fee;
    }

    public void setFeeTxt(String feeTxt) {
        this.feeTxt = feeTxt;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
