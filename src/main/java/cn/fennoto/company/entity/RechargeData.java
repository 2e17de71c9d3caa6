/*
 * Carries the prepay_id, nonce_str, sign and time_start values, read by their exact field names,
 * and toString prints all four.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class RechargeData implements Serializable {

    public String prepay_id;
    public String nonce_str;
    public String sign;
    public String time_start;

    @Override
    public String toString() {
        return "RechargeData{" +
                "prepay_id='" + prepay_id + '\'' +
                ", nonce_str='" + nonce_str + '\'' +
                ", sign='" + sign + '\'' +
                ", time_start='" + time_start + '\'' +
                '}';
    }
}
