/*
 * Holds a message-center response. It carries a page value, one latest system message, one latest
 * order message and a list of conversations. Field names match the snake_case response keys
 * directly.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;
import java.util.List;

public class MessageCenterModel implements Serializable {

    public String page;
    /**
     * A single object rather than a list, so it represents one system message and is null when
     * absent.
     */
    public SysMsgListBean sys_msg_list;
    public OrderMsgListBean order_msg_list;
    public List<ConvsListBean> convs_list;

    public static class SysMsgListBean implements Serializable {

        public String id;
        public String title;
        public String content;
        public String order_id;
        public String created_at;
    }

    public static class OrderMsgListBean implements Serializable {

        public String id;
        public String title;
        public String content;
        public String order_id;
        public String created_at;
        /**
         * Nested object whose two ids link a receiver to this message; they are longs, so a
         * missing pivot key leaves the whole pivot null.
         */
        public PivotBean pivot;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
         */
        public int mr_state;

        public static class PivotBean implements Serializable {

            public long receiver_id;
            public long message_id;
        }
    }

    public static class ConvsListBean implements Serializable {

        public String id;
        public String order_id;
        public String order_no;
        public String merchant_id;
        public String user_id;
        public String type;
        public String convers_id;
        public String created_at;
        public String updated_at;
        public String order_state_comment;
        public String service_id;
        /**
         * Numeric, unlike most fields here, so it can be summed or compared directly; a missing
         * key yields 0.
         */
        public int unread_count;
        public String worker_id;
        public String worker_name;
        public String logo;
        public String order_price;
        /**
         * An int code, while order_state_comment carries text; both describe the same order.
         */
        public int order_state;
    }
}
