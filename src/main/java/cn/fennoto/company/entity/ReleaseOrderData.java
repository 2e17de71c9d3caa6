/*
 * Holds one order's data as flat strings: location, customer contact, type codes, category levels,
 * fees, merchant details, coordinates, ids, timestamps and display-text variants of several codes.
 * Gson maps each annotated field to the snake_case JSON key named in @SerializedName, while
 * unannotated fields use their own names as keys. Every field is public and also has a plain
 * getter and setter, so callers may use either path. Neither path converts, trims or validates
 * anything. Being Serializable, a whole instance can also be written and read back with Java
 * serialization.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @描述 发布的订单实体类
 */


public class ReleaseOrderData implements Serializable {
    /**
     * Fixed so that Java serialization accepts instances written before compatible field changes;
     * changing the number makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5674481731533189368L;
    public String province;
    public String city;
    public String district;
    public String address;
    /**
     * The annotation, not the field name, fixes the JSON key, so this field can be renamed in Java
     * without changing the JSON form, but the string user_name must stay as it is.
     */
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_mobile")
    public String userMobile;
    /**
     * Type codes are kept as strings, not enums or ints, so any value arriving in JSON is accepted
     * unchanged; compare them with equals, not ==, since two equal strings need not be the same
     * object.
     */
    @SerializedName("order_type")
    public String orderType;
    @SerializedName("biz_type")
    public String bizType;
    /**
     * Flags such as is_inspect, is_urgent and is_fix are strings as well; nothing here turns them
     * into booleans, and a key missing from the JSON leaves the field null.
     */
    @SerializedName("is_inspect")
    public String isInspect;
    @SerializedName("is_urgent")
    public String isUrgent;
    /**
     * Fees and amounts are strings, so arithmetic needs an explicit parse such as new
     * BigDecimal(urgentFee), which throws NumberFormatException on an empty or non-numeric value
     * and NullPointerException on null.
     */
    @SerializedName("urgent_fee")
    public String urgentFee;
    @SerializedName("install_cnt")
    public String installCnt;
    @SerializedName("big_cat")
    public String bigCat;
    @SerializedName("middle_cat")
    public String middleCat;
    /**
     * middleCatId sits next to middleCat, but the two are set independently and nothing checks
     * that they agree.
     */
    @SerializedName("middle_cat_id")
    public String middleCatId;
    @SerializedName("small_cat")
    public String smallCat;
    @SerializedName("install_fee")
    public String installFee;
    @SerializedName("fix_fee")
    public String fixFee;
    @SerializedName("order_desc")
    public String orderDesc;
    @SerializedName("merchant_id")
    public String merchantId;
    @SerializedName("merchant_name")
    public String merchantName;
    @SerializedName("merchant_tel")
    public String merchantTel;
    @SerializedName("merchant_logo")
    public String merchantLogo;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("full_address")
    public String fullAddress;
    /**
     * Coordinates arrive as strings; converting them, for example with
     * Double.parseDouble(userLng), is left to the caller, and a null or empty value makes that
     * parse throw.
     */
    @SerializedName("user_lng")
    public String userLng;
    @SerializedName("user_lat")
    public String userLat;
    public String price;
    @SerializedName("is_fix")
    public String isFix;
    @SerializedName("merchant_brokerage")
    public String merchantBrokerage;
    @SerializedName("order_no")
    public String orderNo;
    /**
     * id is separate from orderNo; both are plain strings with no format enforced.
     */
    public String id;
    /**
     * Timestamps stay as the raw strings from the JSON; no date parsing happens here, so their
     * format is whatever the sender used.
     */
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;
    public String brokerage;
    /**
     * Each *_txt field is stored separately from the code it sits beside, such as orderType, and
     * setting one never updates the other.
     */
    @SerializedName("order_type_txt")
    public String orderTypeTxt;
    @SerializedName("biz_type_txt")
    public String bizTypeTxt;
    @SerializedName("is_fix_txt")
    public String isFixTxt;
    @SerializedName("is_inspect_txt")
    public String isInspectTxt;
    @SerializedName("is_urgent_txt")
    public String isUrgentTxt;
    @SerializedName("inspect_fee")
    public String inspectFee;

    public String product;
    @SerializedName("freeze_fee")
    public String freezeFee;//冻结费用

    /**
     * Getters return the field reference directly; since the fields are also public, a read
     * through the getter and a direct field read give the same value.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getBizType() {
        return bizType;
    }

    public String getIsInspect() {
        return isInspect;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public String getUrgentFee() {
        return urgentFee;
    }

    public String getInstallCnt() {
        return installCnt;
    }

    public String getBigCat() {
        return bigCat;
    }

    public String getMiddleCat() {
        return middleCat;
    }

    public String getMiddleCatId() {
        return middleCatId;
    }

    public String getSmallCat() {
        return smallCat;
    }

    public String getInstallFee() {
        return installFee;
    }

    public String getFixFee() {
        return fixFee;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantTel() {
        return merchantTel;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getUserLng() {
        return userLng;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getPrice() {
        return price;
    }

    public String getIsFix() {
        return isFix;
    }

    public String getMerchantBrokerage() {
        return merchantBrokerage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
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

    public String getIsFixTxt() {
        return isFixTxt;
    }

    public String getIsInspectTxt() {
        return isInspectTxt;
    }

    public String getIsUrgentTxt() {
        return isUrgentTxt;
    }

    /**
     * Setters assign without copying or checking, so null or an empty string is stored as is; Gson
     * fills the fields by reflection and does not call these setters.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setIsInspect(String isInspect) {
        this.isInspect = isInspect;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public void setUrgentFee(String urgentFee) {
        this.urgentFee = urgentFee;
    }

    public void setInstallCnt(String installCnt) {
        this.installCnt = installCnt;
    }

    public void setBigCat(String bigCat) {
        this.bigCat = bigCat;
    }

    public void setMiddleCat(String middleCat) {
        this.middleCat = middleCat;
    }

    public void setMiddleCatId(String middleCatId) {
        this.middleCatId = middleCatId;
    }

    public void setSmallCat(String smallCat) {
        this.smallCat = smallCat;
    }

    public void setInstallFee(String installFee) {
        this.installFee = installFee;
    }

    public void setFixFee(String fixFee) {
        this.fixFee = fixFee;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantTel(String merchantTel) {
        this.merchantTel = merchantTel;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIsFix(String isFix) {
        this.isFix = isFix;
    }

    public void setMerchantBrokerage(String merchantBrokerage) {
        this.merchantBrokerage = merchantBrokerage;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setIsFixTxt(String isFixTxt) {
        this.isFixTxt = isFixTxt;
    }

    public void setIsInspectTxt(String isInspectTxt) {
        this.isInspectTxt = isInspectTxt;
    }

    public void setIsUrgentTxt(String isUrgentTxt) {
        this.isUrgentTxt = isUrgentTxt;
    }

    /**
     * The accessors for inspectFee, product and freezeFee sit here, after the main blocks, and
     * behave the same way as the others.
     */
    public String getInspectFee() {
        return inspectFee;
    }

    public void setInspectFee(String inspectFee) {
        this.inspectFee = inspectFee;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getFreezeFee() {
        return freezeFee;
    }

    public void setFreezeFee(String freezeFee) {
        this.freezeFee = freezeFee;
    }
}
