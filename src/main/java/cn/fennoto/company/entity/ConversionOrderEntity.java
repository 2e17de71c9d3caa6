/*
 * Groups an order summary, a worker and a service, each built by Gson from the matching nested
 * JSON object. A part missing from the payload stays null.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class ConversionOrderEntity implements Serializable {

    public OrderBean order;
    public WorkerBean worker;
    public Service service;

    public static class OrderBean implements Serializable {

        public String id;
        public String order_no;
        /**
         * brokerage and state are ints, so an absent key gives 0.
         */
        public int brokerage;
        public int state;
        public String state_txt;
        public String merchant_type_txt;
    }

    public static class WorkerBean implements Serializable {

        public String id;
        public String name;
        public String logo;

    }

    public static class Service implements Serializable {

        public String id;
        public String name;
        public String logo;
    }
}
