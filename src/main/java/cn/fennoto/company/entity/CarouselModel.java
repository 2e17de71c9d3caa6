package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner of the home carousel: its picture and the page a click opens.
 */
public class CarouselModel implements Serializable {
    @SerializedName("thumb_url")
    public String thumbUrl;
    @SerializedName("link_url")
    public String linkUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
