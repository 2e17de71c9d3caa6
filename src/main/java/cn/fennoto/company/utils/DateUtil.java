package cn.fennoto.company.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */

public class DateUtil {
    /**
     * debug tag
     */
    private static final String TAG = LogUtils.buildTag(DateUtil.class);
    public static String formatShortDateTime(String content) {
        // Accepts a month and day without leading zeros and pads both to two digits in the output.
        return convertDateFormat(content, "yyyy-M-d HH:mm", "yyyy-MM-dd HH:mm");
    }
    public static String formatMonthDayTime(String content) {
        return convertDateFormat(content, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
    }
    /**
     * 日期转换
     */
    public static String convertDateFormat(String content,String f1,String f2) {
        // Both formats use the default locale and time zone. If parsing fails the error is
        // printed and the content is returned as it came.
        DateFormat format1 = new SimpleDateFormat(f1);
        Date d = null;
        try {
            d = format1.parse(content);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat format2 = new SimpleDateFormat(f2);
       return d == null ? content : format2.format(d);
    }
}
