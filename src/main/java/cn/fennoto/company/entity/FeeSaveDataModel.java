/*
 * Maps the response to saving a fee: count_fee and freeze_fee totals plus the saved record, which
 * Gson builds as one nested FeeDataModel from the order_fee object.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeeSaveDataModel implements Serializable {

    /**
     * count_fee : 0.0
     * order_fee : {"id":"8","fee":"2000","worker_fee":"1900","merchant_fee":"100","fee_type":"1","fee_desc":"收入2000元","state":"0","created_at":"2017-02-22 16:27:59","fee_type_txt":"维修费","mode_status":"0"}
     */
    @SerializedName("count_fee")
    public String countFee;
    @SerializedName("freeze_fee")
    public String freezeFee;
    /**
     * Null when order_fee is absent, so check it before reading its fields. It is written out with
     * this object under Java serialization because FeeDataModel is Serializable.
     */
    @SerializedName("order_fee")
    public FeeDataModel orderFee;

    public String getCountFee() {
        return countFee;
    }

    public FeeDataModel getOrderFee() {
        return orderFee;
    }

    public void setCountFee(String countFee) {
        this.countFee = countFee;
    }

    public void setOrderFee(FeeDataModel orderFee) {
        this.orderFee = orderFee;
    }
    public String getFreezeFee() {
        return freezeFee;
    }

    public void setFreezeFee(String freezeFee) {
        this.freezeFee = freezeFee;
    }

    private static final long serialVersionUID = 2919546963320351672L;
}
