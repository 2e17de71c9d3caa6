/*
 * Holds one product entry as Gson reads it from JSON, with merchant, category, version, timing and
 * instruction details. Snake_case keys map through @SerializedName, and id, name and instruction
 * use their own names as keys. Every value is a String that stays null when its key is missing,
 * and the getters and setters pass values through unchanged. Instances are gathered into pages by
 * OrderProduceListDataModel.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderProduceDataModel  implements Serializable {

    /**
     * A fixed value keeps earlier serialized forms readable after compatible changes. Gson skips
     * static fields, so it is never written to JSON.
     */
    private static final long serialVersionUID = 1824333438678344246L;

    /**
     * These three unannotated fields are bound to their exact Java names, so renaming one changes
     * the JSON key it reads.
     */
    public String id;
    @SerializedName("merchant_id") public String merchantId;
    @SerializedName("category_id") public String categoryId;
    public String name;
    @SerializedName("product_version") public String productVersion;
    /**
     * Dates and periods stay as the text the JSON sent. Nothing here parses or validates them, so
     * any comparison needs parsing first.
     */
    @SerializedName("listing_time") public String listingTime;
    @SerializedName("keep_repair_time") public String keepRepairTime;
    public String instruction;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("updated_at") public String updatedAt;
    /**
     * Like categoryName, this arrives ready-made from the JSON and is not built from name and
     * productVersion here.
     */
    @SerializedName("name_version") public String nameVersion;
    @SerializedName("category_name") public String categoryName;


    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getListingTime() {
        return listingTime;
    }

    public String getKeepRepairTime() {
        return keepRepairTime;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getNameVersion() {
        return nameVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setListingTime(String listingTime) {
        this.listingTime = listingTime;
    }

    public void setKeepRepairTime(String keepRepairTime) {
        this.keepRepairTime = keepRepairTime;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setNameVersion(String nameVersion) {
        this.nameVersion = nameVersion;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
