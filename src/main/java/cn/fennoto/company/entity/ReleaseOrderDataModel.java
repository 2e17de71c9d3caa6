/*
 * Holds nine strings for one entry: a title, a type and an item type, two button titles and a
 * button value, a text value and hint, and a show flag. Its public fields and plain accessors set
 * and read values without checks.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * @描述 发布的订单实体类
 */


public class ReleaseOrderDataModel implements Serializable {
    /**
     * Fixed so Java serialization keeps loading stored instances after compatible changes.
     */
    private static final long serialVersionUID = 2250184192682625939L;
    public String title;
    public String type;
    /**
     * The two button titles and btnValue are independent fields; nothing links btnValue to either
     * title.
     */
    public String btnOneTitle;
    public String btnTwoTitle;
    public String btnValue;
    public String textValue;

    /**
     * isShow is a String rather than a boolean, so callers must compare its text, and it is null
     * until set.
     */
    public String isShow;
    public String textHint;
    public String itemType;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getBtnOneTitle() {
        return btnOneTitle;
    }

    public String getBtnTwoTitle() {
        return btnTwoTitle;
    }

    public String getBtnValue() {
        return btnValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBtnOneTitle(String btnOneTitle) {
        this.btnOneTitle = btnOneTitle;
    }

    public void setBtnTwoTitle(String btnTwoTitle) {
        this.btnTwoTitle = btnTwoTitle;
    }

    public void setBtnValue(String btnValue) {
        this.btnValue = btnValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getTextHint() {
        return textHint;
    }

    public void setTextHint(String textHint) {
        this.textHint = textHint;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
