/*
 * Holds one page of order rows: a page string and a list of ListBean rows, each a flat set of
 * strings plus a list of tag strings. Neither class declares serialVersionUID, so the JVM derives
 * one from the class shape and any field change alters it.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 工作台订单
 */


public class WorkBenchData implements Serializable {


    public String page;
    /**
     * Serializing the outer object succeeds only if the runtime List and its elements are
     * serializable, which the declared List type does not ensure.
     */
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String id;
        public String order_type;
        public String biz_type;
        public String order_no;
        public String state;
        public String full_address;
        public String user_mobile;
        public String user_name;
        public String published_at;
        public String brokerage;
        public String order_type_txt;
        public String biz_type_txt;
        public String state_txt;
        public List<String> tags;

        /**
         * Prints every field except tags, quoting each value, so a null field shows as 'null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", order_type='" + order_type + '\'' +
                    ", biz_type='" + biz_type + '\'' +
                    ", order_no='" + order_no + '\'' +
                    ", state='" + state + '\'' +
                    ", full_address='" + full_address + '\'' +
                    ", user_mobile='" + user_mobile + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", published_at='" + published_at + '\'' +
                    ", brokerage='" + brokerage + '\'' +
                    ", order_type_txt='" + order_type_txt + '\'' +
                    ", biz_type_txt='" + biz_type_txt + '\'' +
                    ", state_txt='" + state_txt + '\'' +
                    '}';
        }
    }
}
