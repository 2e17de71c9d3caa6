package cn.fennoto.company.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * The answer of an Alipay payment (the map payV2 returns): its status, "9000" meaning paid, and
 * its result text.
 */
public class PayResult implements Serializable {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
