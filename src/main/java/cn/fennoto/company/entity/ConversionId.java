/*
 * Holds the single id string read from a convers_id key.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class ConversionId implements Serializable {
    /* 转单生成的id */
    public String convers_id;
}
