/*
 * Holds one image entry as three strings, a relation path, an uploadable id and an inspect flag,
 * mapped from JSON by Gson through @SerializedName.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @描述 维修信息中图片的实体介绍
 */


public class WorkOrderTrackImageItem implements Serializable {
    @SerializedName("relation_path")
    public String relationPath;
    /**
     * Here the JSON key is the camelCase uploadableId while the Java field is the snake_case
     * uploadable_id, the reverse of the other fields.
     */
    @SerializedName("uploadableId")
    public String uploadable_id;
    @SerializedName("is_inspect")
    public String isInspect;

    public String getRelationPath() {
        return relationPath;
    }

    public String getUploadable_id() {
        return uploadable_id;
    }

    public String getIsInspect() {
        return isInspect;
    }

    public void setRelationPath(String relationPath) {
        this.relationPath = relationPath;
    }

    public void setUploadable_id(String uploadable_id) {
        this.uploadable_id = uploadable_id;
    }

    public void setIsInspect(String isInspect) {
        this.isInspect = isInspect;
    }


    private static final long serialVersionUID = -7019813067149914405L;

}
