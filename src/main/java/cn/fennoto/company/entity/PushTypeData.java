package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a push message's payload: what it says and where tapping it leads, the same
 * fields as a message row of MessageData. Push type "9" opens the order orderId, "15" the wallet,
 * "16" the web page url.
 */
public class PushTypeData implements Serializable {

    @SerializedName("push_type")
    public String pushType;
    @SerializedName("order_id")
    public String orderId;
    public String url;
    public String title;
    public String content;

    public String getPushType() {
        return pushType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
