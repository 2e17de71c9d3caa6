package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One step of an order's timeline: when and by whom, what happened, a shipment if any, a rating
 * if any, and its pictures.
 */
public class TrackDataModel implements Serializable {
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("user_type_txt")
    public String userTypeTxt;
    public String content;
    @SerializedName("express_name")
    public String expressName;
    @SerializedName("express_no")
    public String expressNo;
    public float stars;
    public List<WorkOrderTrackImageItem> image;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserTypeTxt() {
        return userTypeTxt;
    }

    public String getContent() {
        return content;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public float getStars() {
        return stars;
    }

    public List<WorkOrderTrackImageItem> getImage() {
        return image;
    }
}
