/*
 * Holds one name string read from a JSON object.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class ExpressData implements Serializable{


    /**
     * name : 德邦
     */

    public String name;
}
