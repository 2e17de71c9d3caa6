/*
 * Holds one image attached to an order, read by Gson from the is_inspect, uploadable_id and
 * relation_path keys; each field stays null when its key is absent.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderInfoImagesModel  implements Serializable {

    private static final long serialVersionUID = 2030684517278254890L;

    public String getIsInspect() {
        return isInspect;
    }

    public String getUploadableId() {
        return uploadableId;
    }

    public String getRelationPath() {
        return relationPath;
    }

    /**
     * isInspect is text, so a JSON true or 1 is kept as the string "true" or "1".
     */
    @SerializedName("is_inspect") public String isInspect;
    @SerializedName("uploadable_id") public String uploadableId;
    @SerializedName("relation_path") public String relationPath;


    public void setIsInspect(String isInspect) {
        this.isInspect = isInspect;
    }

    public void setUploadableId(String uploadableId) {
        this.uploadableId = uploadableId;
    }

    public void setRelationPath(String relationPath) {
        this.relationPath = relationPath;
    }
}
