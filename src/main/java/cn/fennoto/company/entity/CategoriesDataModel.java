/*
 * Maps one category node from JSON, including its parent link, sort order, level, type labels and
 * several price variants. All are kept as strings with pass-through accessors.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Nodes link up only through parentId, and the class holds no children. Building a hierarchy means
 * grouping nodes by parentId; the sample node has parent_id 0 and level 0.
 */
public class CategoriesDataModel implements Serializable {


    /**
     * id : 5
     * name : 品牌分类
     * parent_id : 0
     * sort : 2
     * level : 0
     * cat_type : 品牌
     */

    public String id;
    public String name;
    @SerializedName("parent_id")
    public String parentId;
    /**
     * sort is text, so ordering by it directly is lexicographic: "10" sorts before "2" unless both
     * are parsed to numbers first.
     */
    public String sort;
    public String level;
    @SerializedName("cat_type")
    public String catType;
    /**
     * price, cityPrice and seasonPrice are independent strings; nothing here chooses among them or
     * falls back when one is null.
     */
    public String price;
    @SerializedName("city_price")
    public String cityPrice;
    @SerializedName("season_price")
    public String seasonPrice;
    @SerializedName("cat_desc")
    public String catDesc;
    public String type;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSort() {
        return sort;
    }

    public String getLevel() {
        return level;
    }

    public String getCatType() {
        return catType;
    }

    public String getPrice() {
        return price;
    }

    public String getCityPrice() {
        return cityPrice;
    }

    public String getSeasonPrice() {
        return seasonPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setCatType(String catType) {
        this.catType = catType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCityPrice(String cityPrice) {
        this.cityPrice = cityPrice;
    }

    public void setSeasonPrice(String seasonPrice) {
        this.seasonPrice = seasonPrice;
    }

    public String getCatDesc() {
        return catDesc;
    }

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private static final long serialVersionUID = -4300966447351912244L;
}
