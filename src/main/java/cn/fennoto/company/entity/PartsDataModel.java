/*
 * Holds one part attached to an order as Gson reads it from JSON: identity, price, source, state,
 * and the outgoing and return shipments with their contact details. Snake_case keys map through
 * @SerializedName, while id, state, address and phone use their own names as keys. Every value is
 * a String that stays null when its key is absent. The public fields and the plain getters and
 * setters share the same state, and OrderInfoDataModel holds these objects in its parts list.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartsDataModel  implements Serializable {
    /**
     * A fixed value keeps previously serialized parts readable after compatible changes, which
     * matters because instances travel inside serialized orders. Gson skips static fields.
     */
    private static final long serialVersionUID = -8946605053814263524L;


    /**
     * These unannotated fields use their Java names as JSON keys, so renaming one changes the key
     * read.
     */
    public String id;
    @SerializedName("order_id") public String orderId;
    @SerializedName("part_name") public String partName;   // 配件名称汉字
    @SerializedName("name_txt") public String nameTxt;   // 配件名称汉字 修饰名字

    @SerializedName("part_type") public String partType;
    @SerializedName("part_desc") public String partDesc;
    /**
     * The price is text, so parse it before arithmetic; a JSON number such as 25.5 is stored as
     * "25.5".
     */
    @SerializedName("part_price") public String partPrice;
    @SerializedName("part_from") public String partFrom;
    public String state;
    /**
     * The express* fields describe the outgoing shipment, and the back* fields further down
     * describe the return shipment. The two groups are filled independently from their own keys.
     */
    @SerializedName("express_no") public String expressNo;
    @SerializedName("express_name") public String expressName;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("updated_at") public String updatedAt;

    /**
     * The *_txt fields are display labels delivered by the JSON and never computed from state or
     * partFrom here.
     */
    @SerializedName("part_form_txt") public String partFormTxt;
    @SerializedName("part_state_txt") public String partStateTxt;
    /**
     * isReturn is text, so a JSON true or 1 becomes "true" or "1" and must be compared as a
     * string.
     */
    @SerializedName("is_return") public String isReturn;
    @SerializedName("mode_status") public String modeStatus;
    @SerializedName("parent_id") public String parentId;

    @SerializedName("express_txt") public String expressTxt;
    @SerializedName("back_express_txt") public String backExpressTxt;
    @SerializedName("back_express_no") public String backExpressNo;
    @SerializedName("back_express_name") public String backExpressName;


    /**
     * address and phone are mapped by their own names, while user names its key explicitly with a
     * value equal to the field name.
     */
    public String address;
    @SerializedName("user") public String user;
    public String phone;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartType() {
        return partType;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public String getPartFrom() {
        return partFrom;
    }

    public String getState() {
        return state;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public void setPartFrom(String partFrom) {
        this.partFrom = partFrom;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPartFormTxt() {
        return partFormTxt;
    }

    public String getPartStateTxt() {
        return partStateTxt;
    }

    public void setPartFormTxt(String partFormTxt) {
        this.partFormTxt = partFormTxt;
    }

    public void setPartStateTxt(String partStateTxt) {
        this.partStateTxt = partStateTxt;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public String getAddress() {
        return address;
    }

    public String getParentId() {
        return parentId;
    }



    public String getUser() {
        return user;
    }

    public String getPhone() {
        return phone;
    }

    public String getModeStatus() {
        return modeStatus;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }



    public void setUser(String user) {
        this.user = user;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setModeStatus(String modeStatus) {
        this.modeStatus = modeStatus;
    }

    public String getExpressTxt() {
        return expressTxt;
    }

    public String getBackExpressTxt() {
        return backExpressTxt;
    }

    public String getBackExpressNo() {
        return backExpressNo;
    }

    public String getBackExpressName() {
        return backExpressName;
    }

    /**
     * These getters read fields declared at the end of the class. Java allows that, and Gson maps
     * them the same way as the rest.
     */
    public String getBackAddress() {
        return backAddress;
    }

    public String getBackUser() {
        return backUser;
    }

    public String getBackPhone() {
        return backPhone;
    }

    public void setExpressTxt(String expressTxt) {
        this.expressTxt = expressTxt;
    }

    public void setBackExpressTxt(String backExpressTxt) {
        this.backExpressTxt = backExpressTxt;
    }

    public void setBackExpressNo(String backExpressNo) {
        this.backExpressNo = backExpressNo;
    }

    public void setBackExpressName(String backExpressName) {
        this.backExpressName = backExpressName;
    }

    public void setBackAddress(String backAddress) {
        this.backAddress = backAddress;
    }

    public void setBackUser(String backUser) {
        this.backUser = backUser;
    }

    public void setBackPhone(String backPhone) {
        this.backPhone = backPhone;
    }

    public String getNameTxt() {
        return nameTxt;
    }

    public void setNameTxt(String nameTxt) {
        this.nameTxt = nameTxt;
    }

    /**
     * The return-contact fields are the counterparts of address, user and phone, mapped from
     * back_address, back_user and back_phone.
     */
    @SerializedName("back_address") public String backAddress;
    @SerializedName("back_user") public String backUser;
    @SerializedName("back_phone") public String backPhone;
}
