/*
 * Holds a logistics tracking result: a list of trace entries, each with a station text and a time
 * text.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 物流数据返回结果
 */

public class LogisticsExpressDataModel implements Serializable {

    private static final long serialVersionUID = -3422782775725638159L;
    public List<TracesEntity> Traces;

    public static class TracesEntity implements Serializable {

        public String AcceptStation;
        public String AcceptTime;
    }
}
