/*
 * Maps one return-parts recipient entry from JSON: an id, a description and the backpart_* name,
 * phone and address parts. All are kept as strings, with getters and setters that add no checks.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The backpart_* keys match those in ApiLogin, so the same JSON values deserialize identically
 * into either class. Keys that are absent leave their fields null.
 */
public class BackPartAddressDataModel implements Serializable{


    /**
     * id and description have no annotation, so their JSON keys come from the field names.
     */
    public String id;
    @SerializedName("backpart_name")
    public String backpartName;
    @SerializedName("backpart_phone")
    public String backpartPhone;
    @SerializedName("backpart_address")
    public String backpartAddress;
    public String description;
    @SerializedName("backpart_province")
    public String backpartProvince;
    @SerializedName("backpart_city")
    public String backpartCity;
    @SerializedName("backpart_district")
    public String backpartDistrict;

    public String getId() {
        return id;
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

    public String getDescription() {
        return description;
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

    public void setId(String id) {
        this.id = id;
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

    public void setDescription(String description) {
        this.description = description;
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
     * Fixed identity for Java serialization; changing it makes earlier serialized copies fail to
     * read back.
     */
    private static final long serialVersionUID = 8068378654284306764L;
}
