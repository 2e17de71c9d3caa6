/*
 * Holds a comment left on an order. It carries a star value, the order id, a list of text items,
 * free text and the creation time, decoded by Gson from snake_case keys.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderInfoCommentDataModel implements Serializable {

    private static final long serialVersionUID = -4557189566536877186L;
    /**
     * A String, so any numeric rating display must parse it and handle null.
     */
    public String stars;
    @SerializedName("order_id")
    public String orderId;
    /**
     * A list of text entries, not a single string, so a missing key leaves it null and the setter
     * keeps the caller's list.
     */
    public List<String> content;
    /**
     * Free text kept separate from the content list, so both may be present together.
     */
    @SerializedName("other_content")
    public String otherContent;
    @SerializedName("created_at")
    public String createdAt;

    public String getStars() {
        return stars;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<String> getContent() {
        return content;
    }


    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

}
