/*
 * Holds one page of messages as decoded from a response, with field names matching the snake_case
 * keys one to one.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;
import java.util.List;

public class MessageData implements Serializable {

    public int page;
    /**
     * Null, not empty, when the response has no list.
     */
    public List<MessageBean> list;


    /**
     * The int fields default to 0 when absent, while the String fields default to null, so checks
     * differ by type.
     */
    public static class MessageBean implements Serializable {

        public String id;
        public String title;
        public String msg_type;
        public String content;
        public String origin_url;
        public int state;
        public int member_id;
        public int sent_type;
        public String options;
        public int send_count;
        public int sent_all;
        public String sent_at;
        public String created_at;
        public String updated_at;
        public String order_id;
        public String push_type;
        public String short_url;
    }
}
