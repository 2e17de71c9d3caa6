/*
 * Holds one page of frozen-order records as decoded from a JSON response: a page value plus a list
 * of entries, each kept as plain text fields. Gson fills the fields by reflection, and
 * @SerializedName ties each snake_case JSON key to its camelCase field. Both classes are
 * Serializable, so a decoded page can be passed or stored as a whole. The getters and setters only
 * read and write the public fields, with no checks or copying.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FrozenDataModel implements Serializable {

    /**
     * Stays 0 when the response carries no page value, because an int field cannot be null.
     */
    public int page;
    /**
     * Null, not empty, when the response has no list key, so callers must check before iterating;
     * the setter keeps the caller's list object.
     */
    public List<ListEntity> list;

    /**
     * Fixed so that serialized instances stay readable after fields are added; changing it makes
     * earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2027747194789512150L;

    public int getPage() {
        return page;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One record in the list; it is static so Gson can build it without an enclosing
     * FrozenDataModel.
     */
    public static class ListEntity implements Serializable {
        private static final long serialVersionUID = -5198871912922733714L;
        public String id;

        /**
         * Renaming this Java field is harmless, but the JSON key must stay "order_type" or the
         * value comes back null.
         */
        @SerializedName("order_type")
        public String orderType;
        @SerializedName("biz_type")
        public String bizType;
        @SerializedName("order_no")
        public String orderNo;
        public String state;
        @SerializedName("full_address")
        public String fullAddress;
        @SerializedName("user_mobile")
        public String userMobile;
        @SerializedName("user_name")
        public String userName;
        /**
         * Kept as a String rather than a number, so any arithmetic must parse it first and handle
         * null or malformed text.
         */
        @SerializedName("freeze_fee")
        public String freezeFee;
        @SerializedName("published_at")
        public String publishedAt;
        public String brokerage;
        /**
         * The *Txt fields carry display text next to the matching code fields (orderType, bizType,
         * state), so a screen can show them without a lookup table.
         */
        @SerializedName("order_type_txt")
        public String orderTypeTxt;
        @SerializedName("biz_type_txt")
        public String bizTypeTxt;
        @SerializedName("state_txt")
        public String stateTxt;

        public String getId() {
            return id;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getBizType() {
            return bizType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getState() {
            return state;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public String getFreezeFee() {
            return freezeFee;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public String getOrderTypeTxt() {
            return orderTypeTxt;
        }

        public String getBizTypeTxt() {
            return bizTypeTxt;
        }

        public String getStateTxt() {
            return stateTxt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setFreezeFee(String freezeFee) {
            this.freezeFee = freezeFee;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setBrokerage(String brokerage) {
            this.brokerage = brokerage;
        }

        public void setOrderTypeTxt(String orderTypeTxt) {
            this.orderTypeTxt = orderTypeTxt;
        }

        public void setBizTypeTxt(String bizTypeTxt) {
            this.bizTypeTxt = bizTypeTxt;
        }

        public void setStateTxt(String stateTxt) {
            this.stateTxt = stateTxt;
        }
    }
}
