/*
 * Maps a two-value summary, fee_all and brokerage, into strings. A JSON number like 5.0 becomes
 * "5.0", and a missing key leaves null.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrokerageDataModel implements Serializable {


    /**
     * fee_all : 0.0
     * brokerage : 5.0
     */

    @SerializedName("fee_all")
    public String feeAll;
    public String brokerage;

    public String getFeeAll() {
        return feeAll;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setFeeAll(String feeAll) {
        this.feeAll = feeAll;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    private static final long serialVersionUID = 7615229693903168391L;
}
