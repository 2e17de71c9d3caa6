/*
 * Wraps one page of OrderProduceDataModel entries. page and list carry no @SerializedName, so Gson
 * reads them from the keys page and list, and page stays text.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;
import java.util.List;

public class OrderProduceListDataModel  implements Serializable {


    private static final long serialVersionUID = -6221851226719056744L;

    public String getPage() {
        return page;
    }

    public List<OrderProduceDataModel> getList() {
        return list;
    }

    String page;
    List<OrderProduceDataModel> list;

    public void setPage(String page) {
        this.page = page;
    }

    public void setList(List<OrderProduceDataModel> list) {
        this.list = list;
    }
}
