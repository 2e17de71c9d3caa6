/*
 * A serializable triple of key, value and margin strings, filled once through its constructor and
 * changeable afterwards through setters.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class KeyValueData implements Serializable {

    private static final long serialVersionUID = -5643637690679599865L;
    public String key;
    public String value;
    public String margin;


    /**
     * The only constructor, so every instance is created with all three values supplied. It
     * assigns them through the setters rather than directly.
     */
    public KeyValueData(String key, String value, String margin) {
        this.setKey(key);
        this.setValue(value);
        this.setMargin(margin);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getMargin() {
        return margin;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }
}
