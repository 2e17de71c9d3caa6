/*
 * Validates resident identity numbers in 15- and 18-character forms and converts a 15-character
 * number to 18. Both checks require digits only, a two-digit prefix from CITY_CODES, and a birth
 * date that survives a parse-and-reformat round trip. The 18-character form also ends in a check
 * character, which calculateWeightedSum and getCheckCode derive from the first 17 digits;
 * convertTo18IdCard reuses them to append one. All methods are static and read only the two
 * constant tables.
 */
package cn.fennoto.company.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 身份证校验类
 */
public class IdCardUtils {
    /**
     * The 35 accepted values for the first two digits; any other prefix fails validation.
     */
    private final static String[] CITY_CODES = { "11", "12", "13", "14", "15", "21", "22", "23",
        "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
        "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91" };

    /**
     * Seventeen weights, one per leading digit, applied position by position in
     * calculateWeightedSum.
     */
    private final static int[] ID_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    /**
     * 验证身份证号是否合法
     *
     * @param idCard
     *      18位或15位身份证号
     * @return boolean 是否合法
     */
    public static boolean isValidIdCard(String idCard) {
        // A length of 15 takes the 15-character rules, and every other length goes to
        // isValid18IdCard, which rejects anything but 18.
        if (idCard == null || "".equals(idCard)) {
            return false;
        }

        // 身份证号为15位时
        if (idCard.length() == 15) {
            return isValid15IdCard(idCard);
        }

        return isValid18IdCard(idCard);
    }

    /**
     * 验证18位身份证号
     *
     * @param idCard
     *      18位身份证
     * @return boolean 是否合法
     */
    public static boolean isValid18IdCard(String idCard) {
        // 18位身份证号
        if (idCard != null && idCard.length() == 18) {
            // 1 判断前17位是否是全数字
            String code17 = idCard.substring(0, 17);
            if (!isNumeric(code17)) {
                return false;
            }

            // 2 验证区域代码
            String areaCode = idCard.substring(0, 2);
            if (!isValidAreaCode(areaCode)) {
                return false;
            }

            // 3 验证出生日期是否合法
            String birthDate = idCard.substring(6, 14);
            // A default SimpleDateFormat is lenient, so month 02 day 30 rolls over into March and
            // reformats to a different string; the comparison below rejects such dates.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                // 取出日期
                Date date = sdf.parse(birthDate);
                String checkDate = sdf.format(date);

                if (!checkDate.equals(birthDate)) {
                    return false;
                }
            }
            catch (ParseException px) {
                return false;
            }

            // 4 验证校验尾码
            String codeN = idCard.substring(17, 18);

            // 校验位，计算填充规则：用前17位乘以权重的和 mod 11，返回得数0-10，对应位置的校验位
            int[] iCardInt = toIntArray(code17.toCharArray());
            int sum = calculateWeightedSum(iCardInt);
            String checkCode = getCheckCode(sum);

            // The comparison ignores case, so a trailing "X" matches the "x" that getCheckCode
            // produces.
            if (checkCode != null && codeN.equalsIgnoreCase(checkCode)) {
                // 完全合法的18位身份证号，完全通过规则验证
                return true;
            }
        }

        return false;
    }

    /**
     * 验证15位身份证号
     *
     * @param idCard
     *      15位身份证
     * @return boolean 是否合法
     */
    public static boolean isValid15IdCard(String idCard) {
        // 身份证号为15位，全数字，验证区域代码，验证出生日期是否合法
        if (idCard != null && idCard.length() == 15 && isNumeric(idCard)
            && isValidAreaCode(idCard.substring(0, 2))) {
            // 验证出生日期是否合法
            String birthDate = idCard.substring(6, 12);
            // The two-digit year uses the formatter's default century window, and the round trip
            // still rejects values that roll over, such as month 13.
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
            try {
                // 取出日期
                Date date = sdf.parse(birthDate);
                String checkDate = sdf.format(date);

                if (!checkDate.equals(birthDate)) {
                    return false;
                }

                return true;
            }
            catch (ParseException px) {
                return false;
            }
        }

        return false;
    }

    /**
     * 将15位身份证号码转为18位
     *
     * @param idCard
     *      15位身份编码
     * @return String 18位身份编码
     */
    public static String convertTo18IdCard(String idCard) {
        if (idCard != null && idCard.length() == 15) {
            // 15位全数字
            if (!isNumeric(idCard)) {
                return null;
            }

            // 验证区域代码
            String areaCode = idCard.substring(0, 2);
            if (!isValidAreaCode(areaCode)) {
                // 不合法的区域
                return null;
            }

            // 取出日期
            String birthDate = idCard.substring(6, 12);

            // 验证日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
            // Starts the two-digit year window at 1900, so yy maps into 1900 to 1999, e.g. "85" to
            // 1985, instead of the default window around the current time.
            Calendar yearStart = Calendar.getInstance();
            yearStart.clear();
            yearStart.set(1900, Calendar.JANUARY, 1);
            sdf.set2DigitYearStart(yearStart.getTime());
            Date date;
            try {
                date = sdf.parse(birthDate);
                String checkDate = sdf.format(date);

                if (!checkDate.equals(birthDate)) {
                    return null;
                }
            }
            catch (ParseException px) {
                return null;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String year = String.valueOf(calendar.get(Calendar.YEAR));
            // substring(8) holds the remaining seven characters: two-digit month, two-digit day
            // and the last three digits. Six plus four plus seven gives the 17 digits the weights
            // expect.
            String month = idCard.substring(8);

            // 合并为17位
            String idCard17 = idCard.substring(0, 6) + year + month;
            // 校验尾码计算
            int[] iCardInt = toIntArray(idCard17.toCharArray());
            int sum = calculateWeightedSum(iCardInt);
            String checkCode = getCheckCode(sum);
            if (checkCode != null) {
                return idCard17 + checkCode;
            }
        }

        return null;
    }

    /**
     * 判断是否符合地名代码规则
     *
     * @param areaCode
     *      两位区域代码
     * @return boolean 是否符合规则
     */
    private static boolean isValidAreaCode(String areaCode) {
        boolean isValid = false;
        // 区域代码
        for (String city_code : CITY_CODES) {
            if (city_code.equals(areaCode)) {
                isValid = true;
                break;
            }
        }

        return isValid;
    }

    /**
     * 判断是否为全数字的字符串
     *
     * @param iCard
     *      待验证字符串
     * @return boolean 是否为全数字
     */
    private static boolean isNumeric(String iCard) {
        // The pattern also accepts an empty string; the callers pass only fixed-length strings.
        return iCard.matches("^[0-9]*$");
    }

    /**
     * 权重：7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2
     *
     * @param iCard
     * @return
     */
    private static int calculateWeightedSum(int[] iCard) {
        int sum = 0;
        // Any length other than 17 gives a sum of 0. Only the i == j pass adds, so the result is
        // the dot product of digits and weights: seventeen 1s give 100, and 100 % 11 = 1 maps to
        // "0".
        if (ID_WEIGHTS.length == iCard.length) {
            // 计算校验和
            for (int i = 0; i < iCard.length; i++) {
                for (int j = 0; j < ID_WEIGHTS.length; j++) {
                    sum = (i == j) ? sum + (iCard[i] * ID_WEIGHTS[j]) : sum;
                }
            }
        }

        return sum;
    }

    /**
     * 计算各部分加权之和模11,返回得数0-10，对应位置的校验位
     *
     * @param sum
     *      加权校验和
     * @return String 该校验尾码
     */
    private static String getCheckCode(int sum) {
        String checkCode = null;
        // The sum cannot be negative, so the remainder is 0 to 10. For remainders 3 to 10 the
        // character is 12 minus the remainder; 0 gives "1", 1 gives "0" and 2 gives lowercase "x".
        switch (sum % 11) {
            case 10:
                checkCode = "2";
                break;
            case 9:
                checkCode = "3";
                break;
            case 8:
                checkCode = "4";
                break;
            case 7:
                checkCode = "5";
                break;
            case 6:
                checkCode = "6";
                break;
            case 5:
                checkCode = "7";
                break;
            case 4:
                checkCode = "8";
                break;
            case 3:
                checkCode = "9";
                break;
            case 2:
                checkCode = "x";
                break;
            case 1:
                checkCode = "0";
                break;
            case 0:
                checkCode = "1";
                break;
        }

        return checkCode;
    }

    /**
     * 将字符数组转为整型数组
     *
     * @param c
     *      待转换字符数组
     * @return 整型数组
     * @throws NumberFormatException
     *           数字格式异常
     */
    private static int[] toIntArray(char[] c) throws NumberFormatException {
        int[] a = new int[c.length];
        int k = 0;
        // Each character must be a decimal digit, or Integer.parseInt throws
        // NumberFormatException; both callers check isNumeric first.
        for (char temp : c) {
            a[k++] = Integer.parseInt(String.valueOf(temp));
        }

        return a;
    }

    public static void main(String[] args) throws Exception {
    }

}
