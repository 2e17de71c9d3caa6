/*
 * Carries one region record as three strings, an id, a parent id and a full name, through public
 * fields that the matching getters and setters read and write without any checks.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * @描述 城市的实体类
 */
public class RegionModel implements Serializable {

    private static final long serialVersionUID = 1247698916996938512L;
    public String id;
    public String parent_id;
    public String full_name;

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }
}
