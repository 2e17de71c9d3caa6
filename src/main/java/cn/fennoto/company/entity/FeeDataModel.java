/*
 * Maps one fee record on an order: the total, its worker and merchant shares, type codes with
 * their display text, descriptions and state, all kept as strings.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Amounts stay as text. In the sample, fee "2000" splits into worker_fee 952.38 and merchant_fee
 * 1047.62, which add back to 2000.00 only after parsing. Nothing here computes or checks that
 * split.
 */
public class FeeDataModel implements Serializable {

    /**
     * id : 8
     * fee : 2000
     * worker_fee : 952.38
     * merchant_fee : 1047.62
     * fee_type : 1
     * order_id : 72
     * fee_desc : 收入2000元
     * extra_desc : 辅料90元
     * state : 0
     * created_at : 2017-02-22 16:27:59
     * fee_type_txt : 维修费
     * mode_status : 0
     */

    public String id;
    public String fee;
    @SerializedName("worker_fee")
    public String workerFee;
    @SerializedName("merchant_fee")
    public String merchantFee;
    @SerializedName("fee_type")
    public String feeType;
    /**
     * order_id arrives as the JSON number 72 in the sample. Gson's String adapter accepts numbers,
     * so it is stored as "72".
     */
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("fee_desc")
    public String feeDesc;
    @SerializedName("extra_desc")
    public String extraDesc;
    /**
     * small_cat and fee_state_txt do not appear in the sample payload and stay null whenever the
     * server omits them.
     */
    @SerializedName("small_cat")
    public String smallCat;
    @SerializedName("fee_state_txt")
    public String feeStateTxt;
    public String state;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * The display text and the fee_type code both come from the server; this class never derives
     * one from the other.
     */
    @SerializedName("fee_type_txt")
    public String feeTypeTxt;
    @SerializedName("mode_status")
    public String modeStatus;

    public String getId() {
        return id;
    }

    public String getFee() {
        return fee;
    }

    public String getWorkerFee() {
        return workerFee;
    }

    public String getMerchantFee() {
        return merchantFee;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getFeeDesc() {
        return feeDesc;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public String getState() {
        return state;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFeeTypeTxt() {
        return feeTypeTxt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setWorkerFee(String workerFee) {
        this.workerFee = workerFee;
    }

    public void setMerchantFee(String merchantFee) {
        this.merchantFee = merchantFee;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setFeeDesc(String feeDesc) {
        this.feeDesc = feeDesc;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFeeTypeTxt(String feeTypeTxt) {
        this.feeTypeTxt = feeTypeTxt;
    }

    public String getModeStatus() {
        return modeStatus;
    }

    public String getSmallCat() {
        return smallCat;
    }

    public String getFeeStateTxt() {
        return feeStateTxt;
    }

    public void setModeStatus(String modeStatus) {
        this.modeStatus = modeStatus;
    }

    public void setSmallCat(String smallCat) {
        this.smallCat = smallCat;
    }

    public void setFeeStateTxt(String feeStateTxt) {
        this.feeStateTxt = feeStateTxt;
    }

    private static final long serialVersionUID = -1169545747536777517L;
}
