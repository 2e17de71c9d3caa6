/*
 * Holds the home screen's summary values as decoded by Gson from snake_case JSON keys. Most values
 * are kept as text; amountState is the only int. The accessors only read and write the public
 * fields.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeDataModel implements Serializable {

    private static final long serialVersionUID = -7830991743901250893L;
    /**
     * The JSON key is "alert_txt"; without this annotation Gson would look for "alertTxt" and
     * leave the field null.
     */
    @SerializedName("alert_txt")
    public String alertTxt;
    /**
     * These counters are Strings, so a missing key gives null, not 0, and callers must parse
     * before comparing.
     */
    @SerializedName("order_all")
    public String orderAll;
    @SerializedName("order_confirm_cut")
    public String orderConfirmCut;
    @SerializedName("order_addfee_cut")
    public String orderAddfeeCut;
    @SerializedName("order_addpart_cut")
    public String orderAddpartCut;
    /**
     * A String, not a boolean, so callers compare its text rather than testing it directly.
     */
    @SerializedName("is_dealer")
    public String isDealer;
    /**
     * Unlike its neighbours this is an int, so a missing key yields 0, and a non-numeric value in
     * the JSON makes Gson fail the whole parse.
     */
    @SerializedName("amount_state")
    public int amountState;
    @SerializedName("message_state")
    public String messageState;


    public String getOrderAll() {
        return orderAll;
    }

    public String getOrderConfirmCut() {
        return orderConfirmCut;
    }

    public String getOrderAddfeeCut() {
        return orderAddfeeCut;
    }

    public String getOrderAddpartCut() {
        return orderAddpartCut;
    }

    public void setOrderAll(String orderAll) {
        this.orderAll = orderAll;
    }

    public void setOrderConfirmCut(String orderConfirmCut) {
        this.orderConfirmCut = orderConfirmCut;
    }

    public void setOrderAddfeeCut(String orderAddfeeCut) {
        this.orderAddfeeCut = orderAddfeeCut;
    }

    public void setOrderAddpartCut(String orderAddpartCut) {
        this.orderAddpartCut = orderAddpartCut;
    }
    public String getMessageState() {
        return messageState;
    }

    public void setMessageState(String messageState) {
        this.messageState = messageState;
    }

    public String getIsDealer() {
        return isDealer;
    }

    public int getAmountState() {
        return amountState;
    }

    public String getAlertTxt() {
        return alertTxt;
    }

    public void setIsDealer(String isDealer) {
        this.isDealer = isDealer;
    }

    public void setAmountState(int amountState) {
        this.amountState = amountState;
    }

    public void setAlertTxt(String alertTxt) {
        this.alertTxt = alertTxt;
    }

}
