/*
 * Holds one order's details as Gson maps them from JSON. Each @SerializedName field takes the
 * snake_case key it names, and every other field takes its own Java name as the key under Gson's
 * default naming policy. Every value except the nested objects and lists is kept as a String, even
 * fees, coordinates, counts and yes/no flags, so callers parse numbers themselves and get null for
 * any key the JSON left out. Nested details arrive as DealerNameTelModel,
 * OrderInfoCommentDataModel and lists of PartsDataModel, OrderInfoImagesModel and FeeListData. The
 * public fields and the plain getters and setters read and write the same state.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole order go through Java serialization. Writing it only
 * succeeds if every non-null nested object and list element is serializable too; otherwise
 * writeObject throws NotSerializableException.
 */
public class OrderInfoDataModel  implements Serializable {

    /**
     * A fixed value keeps previously serialized orders readable after compatible field changes.
     * Changing it makes those old forms fail with InvalidClassException. Gson skips static fields,
     * so it never appears in JSON.
     */
    private static final long serialVersionUID = 7530794728540864991L;

    public String id;
    /**
     * For example, "order_no":"A100" sets orderNo to "A100". A JSON number such as 100 is also
     * accepted and stored as the text "100". If two fields ever resolve to the same JSON name,
     * Gson rejects the class with IllegalArgumentException when it builds the adapter.
     */
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("order_desc")
    public String orderDesc;
    /**
     * These are category names at three levels. The ids for the first two levels come separately,
     * in bigCatId and middleCatId further down, and no id is mapped for the small level.
     */
    @SerializedName("big_cat")
    public String bigCat;

    @SerializedName("middle_cat")
    public String middleCat;
    @SerializedName("small_cat")
    public String smallCat;

    /**
     * These six snake_case fields carry no annotation, so their JSON keys are exactly these names.
     * They have no getters or setters, so callers use the fields directly.
     */
    public String leancloud_merchant_object_id;
    public String leancloud_merchant_session_token;
    public String leancloud_worker_session_token;
    public String leancloud_worker_object_id;
    public String merchant_id;
    public String worker_id;
    @SerializedName("fix_result") public String fixResult;
    @SerializedName("inspect_result") public String inspectResult;
    /**
     * The is* flags are text, not booleans: a JSON true or 1 is stored as the string "true" or
     * "1". Any check must therefore compare text, and the readable labels arrive separately in the
     * matching is*Txt fields.
     */
    @SerializedName("is_inspect") public String isInspect;
    @SerializedName("is_fix") public String isFix;
    @SerializedName("is_urgent") public String isUrgent;
    @SerializedName("is_part") public String isPart;

    @SerializedName("full_address") public String fullAddress;
    @SerializedName("merchant_name") public String merchantName;
    @SerializedName("merchant_tel") public String merchantTel;
    @SerializedName("user_mobile") public String userMobile;
    @SerializedName("user_name") public String userName;
    /**
     * Coordinates stay as text. Double.parseDouble turns "116.39" into 116.39, but it throws
     * NullPointerException when the key was missing and NumberFormatException when the value is
     * empty.
     */
    @SerializedName("user_lng") public String userLng;
    @SerializedName("user_lat") public String userLat;
    /**
     * Amounts are text, so they must be parsed before arithmetic: joining "12.5" and "3" with +
     * gives "12.53", not 15.5.
     */
    public String price;
    @SerializedName("install_fee") public String installFee;
    @SerializedName("inspect_fee") public String inspectFee;
    @SerializedName("fix_fee") public String fixFee;
    @SerializedName("worker_fee") public String workerFee;
    @SerializedName("part_fee") public String partFee;
    @SerializedName("extra_fee") public String extraFee;
    @SerializedName("urgent_fee") public String urgentFee;
    @SerializedName("verify_code") public String verifyCode;
    /**
     * Timestamps are kept exactly as the JSON sent them. Nothing in this class parses or checks
     * their format, so comparing or sorting them needs the caller to parse first.
     */
    @SerializedName("published_at") public String publishedAt;
    @SerializedName("updated_at") public String updatedAt;
    @SerializedName("biz_type") public String bizType;
    public String brokerage;
    /**
     * The *_txt fields are display labels for the coded values they mirror, such as bizType here.
     * Each label is filled only if the JSON sends it and is never derived from its code.
     */
    @SerializedName("biz_type_txt") public String bizTypeTxt;
    @SerializedName("is_fix_txt") public String isFixTxt;
    @SerializedName("is_part_txt") public String isPartTxt;
    @SerializedName("is_inspect_txt") public String isInspectTxt;
    @SerializedName("is_urgent_txt") public String isUrgentTxt;
    /**
     * state_txt has no annotation and no accessor, so it is read from the key state_txt and
     * reached only through the public field.
     */
    public String state;
    public String state_txt;
    /**
     * Gson builds this nested object only when the dealer key holds a JSON object. A missing or
     * null key leaves it null, so check it before reading its members.
     */
    public DealerNameTelModel dealer;
    @SerializedName("booked_at") public String bookedAt;

    @SerializedName("merchant_logo") public String merchantLogo;
    @SerializedName("privacy_call") public String privacyCall;
    @SerializedName("install_fee_txt") public String installFeeTxt;
    /**
     * Gson fills this list with one PartsDataModel per array element. getParts returns this same
     * list object and setParts stores the caller's list itself, so a change made through either is
     * seen by every holder.
     */
    public List<PartsDataModel> parts;
    @SerializedName("success_order_cnt") public String successOrderCnt;
    @SerializedName("inspected_at") public String inspectedAt;
    public List<OrderInfoImagesModel> images;
    @SerializedName("worker_logo") public String workerLogo;
    @SerializedName("worker_name") public String workerName;
    @SerializedName("accepted_at") public String acceptedAt;
    @SerializedName("merchant_brokerage") public String merchantBrokerage;
    @SerializedName("install_cnt") public String installCnt;

    @SerializedName("product") public String product;
    /**
     * The annotation repeats the field name, so the key stays comment even if the field is
     * renamed.
     */
    @SerializedName("comment") public OrderInfoCommentDataModel comment;
    @SerializedName("cancel_fee") public String cancelFee;
    @SerializedName("cancel_reason") public String cancelReason;

    @SerializedName("big_cat_id") public String bigCatId;
    @SerializedName("product_id") public String productId;
    /**
     * These address parts sit beside fullAddress, and nothing in this class builds one from the
     * others.
     */
    public String province;
    public String city;
    public String area;
    public String address;

    public String district;
    @SerializedName("middle_cat_id") public String middleCatId;
    @SerializedName("order_type") public String orderType;
    /**
     * convers_id is read from the key of the same name and has no accessor.
     */
    public String convers_id;
    @SerializedName("order_type_txt") public String orderTypeTxt;
    /**
     * This field has no access modifier. Gson still sets it by reflection, but code outside this
     * package reaches it only through getFeeList and setFeeList.
     */
    @SerializedName("fee_list") List<FeeListData> feeList;
    /**
     * Every getter returns its field as stored, with no copy and no default, so it returns null
     * for any key absent from the JSON.
     */
    public List<OrderInfoImagesModel> getImages() {
        return images;
    }

    public String getWorkerLogo() {
        return workerLogo;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getProduct() {
        return product;
    }

    public String getInspectedAt() {
        return inspectedAt;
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

    public String getSuccessOrderCnt() {
        return successOrderCnt;
    }

    public List<PartsDataModel> getParts() {
        return parts;
    }

    public DealerNameTelModel getDealer() {
        return dealer;
    }

    public String getBookedAt() {
        return bookedAt;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public String getPrivacyCall() {
        return privacyCall;
    }

    public String getInstallFeeTxt() {
        return installFeeTxt;
    }



    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getFixResult() {
        return fixResult;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    public String getIsInspect() {
        return isInspect;
    }

    public String getIsFix() {
        return isFix;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public String getIsPart() {
        return isPart;
    }

    public String getBigCat() {
        return bigCat;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantTel() {
        return merchantTel;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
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

    public String getInstallFee() {
        return installFee;
    }

    public String getInspectFee() {
        return inspectFee;
    }

    public String getFixFee() {
        return fixFee;
    }

    public String getWorkerFee() {
        return workerFee;
    }

    public String getPartFee() {
        return partFee;
    }

    public String getExtraFee() {
        return extraFee;
    }

    public String getUrgentFee() {
        return urgentFee;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getBizType() {
        return bizType;
    }

    public String getOrderType() {
        return orderType;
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

    public String getIsPartTxt() {
        return isPartTxt;
    }

    public String getIsInspectTxt() {
        return isInspectTxt;
    }

    public String getIsUrgentTxt() {
        return isUrgentTxt;
    }

    /**
     * Every setter stores its argument as given, with no checks. A call after parsing replaces
     * what Gson set, and under Gson's default settings a field set to null is left out of the next
     * toJson output.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setFixResult(String fixResult) {
        this.fixResult = fixResult;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setIsInspect(String isInspect) {
        this.isInspect = isInspect;
    }

    public void setIsFix(String isFix) {
        this.isFix = isFix;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public void setIsPart(String isPart) {
        this.isPart = isPart;
    }

    public void setBigCat(String bigCat) {
        this.bigCat = bigCat;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantTel(String merchantTel) {
        this.merchantTel = merchantTel;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public void setInstallFee(String installFee) {
        this.installFee = installFee;
    }

    public void setInspectFee(String inspectFee) {
        this.inspectFee = inspectFee;
    }

    public void setFixFee(String fixFee) {
        this.fixFee = fixFee;
    }

    public void setWorkerFee(String workerFee) {
        this.workerFee = workerFee;
    }

    public void setPartFee(String partFee) {
        this.partFee = partFee;
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    public void setUrgentFee(String urgentFee) {
        this.urgentFee = urgentFee;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public void setIsPartTxt(String isPartTxt) {
        this.isPartTxt = isPartTxt;
    }

    public void setIsInspectTxt(String isInspectTxt) {
        this.isInspectTxt = isInspectTxt;
    }

    public void setIsUrgentTxt(String isUrgentTxt) {
        this.isUrgentTxt = isUrgentTxt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBookedAt(String bookedAt) {
        this.bookedAt = bookedAt;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public void setPrivacyCall(String privacyCall) {
        this.privacyCall = privacyCall;
    }

    public void setInstallFeeTxt(String installFeeTxt) {
        this.installFeeTxt = installFeeTxt;
    }

    public void setParts(List<PartsDataModel> parts) {
        this.parts = parts;
    }

    public void setSuccessOrderCnt(String successOrderCnt) {
        this.successOrderCnt = successOrderCnt;
    }

    public void setInspectedAt(String inspectedAt) {
        this.inspectedAt = inspectedAt;
    }

    public void setImages(List<OrderInfoImagesModel> images) {
        this.images = images;
    }

    public void setWorkerLogo(String workerLogo) {
        this.workerLogo = workerLogo;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getAcceptedAt() {
        return acceptedAt;
    }

    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public String getInstallCnt() {
        return installCnt;
    }

    public void setInstallCnt(String installCnt) {
        this.installCnt = installCnt;
    }

    public String getMerchantBrokerage() {
        return merchantBrokerage;
    }

    public void setMerchantBrokerage(String merchantBrokerage) {
        this.merchantBrokerage = merchantBrokerage;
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

    public void setProduct(String product) {
        this.product = product;
    }

    public OrderInfoCommentDataModel getComment() {
        return comment;
    }

    public void setComment(OrderInfoCommentDataModel comment) {
        this.comment = comment;
    }

    public String getCancelFee() {
        return cancelFee;
    }

    public void setCancelFee(String cancelFee) {
        this.cancelFee = cancelFee;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getBigCatId() {
        return bigCatId;
    }

    public void setBigCatId(String bigCatId) {
        this.bigCatId = bigCatId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }



    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDealer(DealerNameTelModel dealer) {
        this.dealer = dealer;
    }

    public List<FeeListData> getFeeList() {
        return feeList;
    }

    /**
     * This stores the caller's list itself, so later changes to that list show through getFeeList.
     */
    public void setFeeList(List<FeeListData> feeList) {
        this.feeList = feeList;
    }
}
