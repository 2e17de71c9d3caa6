/*
 * Pairs a name with a description string for Gson mapping; both fields are public with plain
 * accessors.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @描述 描述中的 实体类
 */


public class SmallDescDataModel implements Serializable {
    private static final long serialVersionUID = 5578573011908397551L;
    public String name;
    /**
     * The JSON key cat_desc lands here; name, unannotated, uses its own name as its key.
     */
    @SerializedName("cat_desc")
    public String catDesc;

    public String getName() {
        return name;
    }

    public String getCatDesc() {
        return catDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }
}
