package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * One entry of the produce_types list inside ApiLogin: a product type the merchant has chosen.
 */
public class ProduceTypesDataModel implements Serializable {
    public String id;

    public String getId() {
        return id;
    }
}
