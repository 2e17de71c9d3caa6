/*
 * Maps a fee list response: count_fee and freeze_fee totals as strings, plus a list of
 * FeeDataModel entries that Gson builds one per array element.
 */
package cn.fennoto.company.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeDataListModel implements Serializable {

    /**
     * count_fee : 0.0
     * list : [{"id":"8","fee":"2000","worker_fee":"952.38","merchant_fee":"1047.62","fee_type":"1","order_id":72,"fee_desc":"收入2000元","extra_desc":"辅料90元","state":"0","created_at":"2017-02-22 16:27:59","fee_type_txt":"维修费","mode_status":"0"},{"id":"10","fee":"10000","worker_fee":"4827.59","merchant_fee":"5172.41","fee_type":"1","order_id":74,"fee_desc":"收入10000元","extra_desc":"辅料100元","state":"0","created_at":"2017-02-22 17:09:15","fee_type_txt":"维修费","mode_status":"0"}]
     */
    @SerializedName("count_fee")
    public String countFee;
    @SerializedName("freeze_fee")
    public String freezeFee;
    /**
     * Null when the list key is absent. count_fee is stored as sent, not summed from these
     * entries, and nothing here checks one against the other.
     */
    public List<FeeDataModel> list;

    public String getCountFee() {
        return countFee;
    }

    public List<FeeDataModel> getList() {
        return list;
    }

    public void setCountFee(String countFee) {
        this.countFee = countFee;
    }

    public void setList(List<FeeDataModel> list) {
        this.list = list;
    }

    public String getFreezeFee() {
        return freezeFee;
    }

    public void setFreezeFee(String freezeFee) {
        this.freezeFee = freezeFee;
    }

    private static final long serialVersionUID = -2180964345109326440L;
}
