/*
 * Maps one page of merchant bill records: a page marker plus a list of ListEntity rows, each
 * holding balance figures and the transaction details that go with them. Gson fills the outer
 * object and builds each list element from one JSON object, turning every value, numeric or not,
 * into a String field. Both levels are Serializable, so a page and its rows can be passed as one
 * object graph.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * page is kept as a string: if the server sends the number 1, Gson stores "1", so a caller paging
 * forward must parse it and handle null when the key is missing.
 */
public class BillsDataModel implements Serializable {


    /**
     * page : 1
     * list : [{"id":"2","merchant_id":"6","balance":"7.0","freeze":"0.0","available":"7.0","discount":"0.0","coupon":"0.0","paid":"0.0","income":"7.0","billable_id":"0","billable_type":"","biz_type":"微信在线支付","biz_comment":"商户充值","amount":"9","created_at":"1970-01-01 08:25:33","updated_at":"1970-01-01 08:25:33","order_no":"146960012842836","state":"2","recharge_resource":"微信"},{"id":"1","merchant_id":"6","balance":"9.0","freeze":"0.0","available":"9.0","discount":"0.0","coupon":"0.0","paid":"0.0","income":"9.0","billable_id":"0","billable_type":"","biz_type":"微信在线支付","biz_comment":"商户充值","amount":"9","created_at":"1970-01-01 08:25:30","updated_at":"1970-01-01 08:25:30","order_no":"146959952815083","state":"2","recharge_resource":"微信"}]
     */
    public String page;
    /**
     * Null when the list key is missing and empty when the payload sends an empty array, so
     * callers should check both cases before indexing.
     */
    public List<ListEntity> list;

    public String getPage() {
        return page;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    private static final long serialVersionUID = -4969237394358610596L;

    /**
     * Static nested, so Gson can create rows without an enclosing BillsDataModel instance.
     * Serializable with its own UID, so rows serialize along with the page.
     */
    public static class ListEntity implements Serializable {
        /**
         * id : 2
         * merchant_id : 6
         * balance : 7.0
         * freeze : 0.0
         * available : 7.0
         * discount : 0.0
         * coupon : 0.0
         * paid : 0.0
         * income : 7.0
         * billable_id : 0
         * billable_type :
         * biz_type : 微信在线支付
         * biz_comment : 商户充值
         * amount : 9
         * created_at : 1970-01-01 08:25:33
         * updated_at : 1970-01-01 08:25:33
         * order_no : 146960012842836
         * state : 2
         * recharge_resource : 微信
         */
        public String id;
        @SerializedName("merchant_id")
        public String merchantId;
        /**
         * The money fields from balance to income, and amount further down, are decimal strings
         * such as "7.0". Nothing here parses, rounds or totals them.
         */
        public String balance;
        public String freeze;
        public String available;
        public String discount;
        public String coupon;
        public String paid;
        public String income;
        /**
         * The sample rows carry billable_id "0" and an empty billable_type. An empty string here
         * is therefore a real value, while a missing key gives null.
         */
        @SerializedName("billable_id")
        public String billableId;
        @SerializedName("billable_type")
        public String billableType;
        @SerializedName("biz_type")
        public String bizType;
        @SerializedName("biz_comment")
        public String bizComment;
        public String amount;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * Kept as a string. The sample order numbers have fifteen digits, more than an int can
         * hold, and as text they are carried exactly.
         */
        @SerializedName("order_no")
        public String orderNo;
        /**
         * A code compared as text, such as "2" in the sample rows.
         */
        public String state;
        @SerializedName("recharge_resource")
        public String rechargeResource;

        public String getId() {
            return id;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getBalance() {
            return balance;
        }

        public String getFreeze() {
            return freeze;
        }

        public String getAvailable() {
            return available;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPaid() {
            return paid;
        }

        public String getIncome() {
            return income;
        }

        public String getBillableId() {
            return billableId;
        }

        public String getBillableType() {
            return billableType;
        }

        public String getBizType() {
            return bizType;
        }

        public String getBizComment() {
            return bizComment;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getState() {
            return state;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setBillableId(String billableId) {
            this.billableId = billableId;
        }

        public void setBillableType(String billableType) {
            this.billableType = billableType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setBizComment(String bizComment) {
            this.bizComment = bizComment;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRechargeResource() {
            return rechargeResource;
        }

        public void setRechargeResource(String rechargeResource) {
            this.rechargeResource = rechargeResource;
        }

        /**
         * This UID is separate from the outer class's; each class is versioned on its own in the
         * serialization stream.
         */
        private static final long serialVersionUID = -165937406483024363L;
    }
}
