/*
 * The dealer's name and mobile as two public mutable strings, with plain getters, setters and a
 * no-argument constructor.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * The dealer of an order: name and mobile.
 */
public class DealerNameTelModel implements Serializable {
    public String name;
    public String mobile;

    public DealerNameTelModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
