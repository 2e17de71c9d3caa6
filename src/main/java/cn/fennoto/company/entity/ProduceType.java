package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * A product type the merchant can pick (GET api/v1/produce_types).
 */
public class ProduceType implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
