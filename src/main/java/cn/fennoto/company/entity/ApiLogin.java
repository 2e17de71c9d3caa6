/*
 * Holds the account and merchant profile that Gson builds from a JSON payload: identity and
 * contact strings, address parts, order and wallet figures, status flags, staff contacts, a
 * return-parts recipient and a list of ProduceTypesDataModel entries. Annotated fields take their
 * snake_case key from @SerializedName, and the rest match keys by their Java names. Every field is
 * public and also has a getter and setter. These pass the value straight through, with no checks
 * or conversion. Because the class is Serializable, a filled instance can be written and read back
 * whole with Java serialization.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every scalar value is a String, numbers and flags included. Gson's String adapter reads a JSON
 * number such as 7.0 as "7.0" and true as "true", so callers must parse values themselves. A key
 * that is absent from the payload leaves its field null, because Gson only assigns fields for keys
 * it finds.
 */
public class ApiLogin implements Serializable {


    /**
     * The annotation string is the key Gson reads and writes, and it overrides any naming policy.
     * The Java field can be renamed freely, but the string must match the server's key exactly.
     */
    @SerializedName("mer_type")
    public String merType;
    @SerializedName("biz_type")
    public String bizType;
    @SerializedName("biz_license")
    public String bizLicense;
    /**
     * Unannotated fields such as this one get their JSON key from the field name through the Gson
     * instance's naming policy, so renaming the Java field changes which key is read.
     */
    public String id;
    public String name;
    public String username;
    public String mobile;
    public String phone;
    public String logo;
    /**
     * Kept as text, so a code such as "1" has to be compared as a string, and null means the key
     * was missing.
     */
    public String state;
    /*  原商家  0  不是    1 是*/
    @SerializedName("is_old")
    public String isOld;
    @SerializedName("full_address")
    public String fullAddress;
    public String description;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Stored exactly as received; nothing in this class checks, trims or expires it, and setToken
     * simply replaces it.
     */
    public String token;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerType() {
        return merType;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizLicense() {
        return bizLicense;
    }

    /**
     * Reads a field declared further down, which Java allows inside method bodies. The result is
     * null when produce_types is missing and an empty list when the payload sends an empty array.
     */
    public List<ProduceTypesDataModel> getProduceTypes() {
        return produceTypes;
    }

    public String getState() {
        return state;
    }

    public String getIsOld() {
        return isOld;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public String getOrderMonth() {
        return orderMonth;
    }

    public String getOrderDoing() {
        return orderDoing;
    }

    public String getAvailable() {
        return available;
    }

    public String getBalance() {
        return balance;
    }

    public String getFreeze() {
        return freeze;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerType(String merType) {
        this.merType = merType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizLicense(String bizLicense) {
        this.bizLicense = bizLicense;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through here. Java serialization of this object also needs the list implementation and each
     * of its elements to be serializable.
     */
    public void setProduceTypes(List<ProduceTypesDataModel> produceTypes) {
        this.produceTypes = produceTypes;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIsOld(String isOld) {
        this.isOld = isOld;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public void setOrderMonth(String orderMonth) {
        this.orderMonth = orderMonth;
    }

    public void setOrderDoing(String orderDoing) {
        this.orderDoing = orderDoing;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public String getOrderAll() {
        return orderAll;
    }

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

    public void setOrderAll(String orderAll) {
        this.orderAll = orderAll;
    }

    /**
     * The order counts and the wallet figures declared below, including available, balance and
     * freeze, are strings as sent. Any arithmetic on them needs a null check and parsing first.
     */
    @SerializedName("merchant_logo")
    public String merchantLogo;
    @SerializedName("order_month")
    public String orderMonth;
    @SerializedName("order_doing")
    public String orderDoing;

    @SerializedName("order_all")
    public String orderAll;
    public String province;
    public String city;
    public String district;
    public String address;
    public String available;
    public String balance;
    public String freeze;
    /**
     * Each array element becomes a ProduceTypesDataModel built by Gson, and for a List field Gson
     * creates an ArrayList.
     */
    @SerializedName("produce_types")
    public List<ProduceTypesDataModel> produceTypes;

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

    /* 商家充值协议 */
    public String merchantRecharge;
    /* 商家注册协议 */
    public String merchantRegister;


    /**
     * mode_status and the im_status, is_dealer and is_locked flags below are strings. A flag like
     * "1" is tested by text comparison or after parsing, and an absent key yields null rather than
     * "0".
     */
    @SerializedName("mode_status")
    public String modeStatus;

    public String getModeStatus() {
        return modeStatus;
    }

    public void setModeStatus(String modeStatus) {
        this.modeStatus = modeStatus;
    }

    @SerializedName("im_status")
    public String imStatus;
    @SerializedName("is_dealer")
    public String isDealer;

    @SerializedName("is_locked")
    public String isLocked;

    public String getImStatus() {
        return imStatus;
    }

    public String getIsDealer() {
        return isDealer;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public void setIsDealer(String isDealer) {
        this.isDealer = isDealer;
    }

    @SerializedName("dealer_name")
    public String dealerName;

    @SerializedName("system_telephone")
    public String systemTelephone;

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getSystemTelephone() {
        return systemTelephone;
    }

    public void setSystemTelephone(String systemTelephone) {
        this.systemTelephone = systemTelephone;
    }

    /**
     * For these staff contact fields, Gson looks up the annotation strings, so each must match the
     * server's key character for character.
     */
    @SerializedName("tech_phone")
    public String techPhone;
    @SerializedName("tech_name")
    public String techName;
    @SerializedName("atersale_name")
    public String atersaleName;
    @SerializedName("atersale_phone")
    public String atersalePhone;

    /* 零件 收件人信息 */
    @SerializedName("backpart_name")
    public String backpartName;
    /**
     * These backpart_* keys are the same ones BackPartAddressDataModel uses, so a single JSON
     * object carrying them fills the matching fields of either class identically.
     */
    @SerializedName("backpart_phone")
    public String backpartPhone;
    @SerializedName("backpart_address")
    public String backpartAddress;
    @SerializedName("backpart_province")
    public String backpartProvince;
    @SerializedName("backpart_city")
    public String backpartCity;
    @SerializedName("backpart_district")
    public String backpartDistrict;

    public String getTechPhone() {
        return techPhone;
    }

    public String getTechName() {
        return techName;
    }

    public String getAtersaleName() {
        return atersaleName;
    }

    public String getAtersalePhone() {
        return atersalePhone;
    }

    public String getBackpartName() {
        return backpartName;
    }

    public String getBackpartPhone() {
        return backpartPhone;
    }

    public String getBackpartAddress() {
        return backpartAddress;
    }

    public String getBackpartProvince() {
        return backpartProvince;
    }

    public String getBackpartCity() {
        return backpartCity;
    }

    public String getBackpartDistrict() {
        return backpartDistrict;
    }

    public void setTechPhone(String techPhone) {
        this.techPhone = techPhone;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }

    public void setAtersaleName(String atersaleName) {
        this.atersaleName = atersaleName;
    }

    public void setAtersalePhone(String atersalePhone) {
        this.atersalePhone = atersalePhone;
    }

    public void setBackpartName(String backpartName) {
        this.backpartName = backpartName;
    }

    public void setBackpartPhone(String backpartPhone) {
        this.backpartPhone = backpartPhone;
    }

    public void setBackpartAddress(String backpartAddress) {
        this.backpartAddress = backpartAddress;
    }

    public void setBackpartProvince(String backpartProvince) {
        this.backpartProvince = backpartProvince;
    }

    public void setBackpartCity(String backpartCity) {
        this.backpartCity = backpartCity;
    }

    public void setBackpartDistrict(String backpartDistrict) {
        this.backpartDistrict = backpartDistrict;
    }

    /**
     * Fixing the UID keeps previously serialized instances readable after compatible changes such
     * as added fields. Changing it makes reading older copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6865984926255387678L;

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }
}
