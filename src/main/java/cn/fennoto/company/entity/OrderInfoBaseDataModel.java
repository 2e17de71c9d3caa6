/*
 * Holds an order's base details for display as decoded by Gson. Most fields map from snake_case
 * keys through @SerializedName; state and product use their own names as keys. orderStateVal has
 * no annotation, so Gson reads it from a key named exactly "orderStateVal" if present. Otherwise
 * it stays 0 unless code calls setOrderStateVal. Accessors only read and write the public fields.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderInfoBaseDataModel implements Serializable {

    private static final long serialVersionUID = 6016070971849186438L;
    /**
     * Renaming the Java field is safe, but the annotation's key must match the response or the
     * field decodes as null.
     */
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("order_type_txt")
    public String orderTypeTxt;
    /**
     * Category text; kept separate from bizTypeTxt, which has its own key.
     */
    @SerializedName("big_cat")
    public String bigCat;
    @SerializedName("biz_type_txt")
    public String bizTypeTxt;
    @SerializedName("full_address")
    public String fullAddress;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_mobile")
    public String userMobile;
    @SerializedName("published_at")
    public String publishedAt;
    @SerializedName("worker_name")
    public String workerName;
    /**
     * No annotation, so the JSON key must be exactly "state"; it is text, while orderStateVal
     * holds an int code.
     */
    public String state;
    /**
     * Stays null when the order has no worker data, so image loading must allow for a missing
     * logo.
     */
    @SerializedName("worker_logo")
    public String workerLogo;

    public String getWorkerLogo() {
        return workerLogo;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerLogo(String workerLogo) {
        this.workerLogo = workerLogo;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * 订单状态的 状态码
     */
    public int orderStateVal;

    public int getOrderStateVal() {
        return orderStateVal;
    }

    public void setOrderStateVal(int orderStateVal) {
        this.orderStateVal = orderStateVal;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTypeTxt() {
        return orderTypeTxt;
    }

    public String getBizTypeTxt() {
        return bizTypeTxt;
    }

    public String getBigCat() {
        return bigCat;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTypeTxt(String orderTypeTxt) {
        this.orderTypeTxt = orderTypeTxt;
    }

    public void setBizTypeTxt(String bizTypeTxt) {
        this.bizTypeTxt = bizTypeTxt;
    }

    public void setBigCat(String bigCat) {
        this.bigCat = bigCat;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    /**
     * No annotation, so it maps from a key named exactly "product" and stays null when missing.
     */
    public String product;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
