package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * One banner page of LoopView: the image it shows.
 */
public class LoopViewEntity implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
