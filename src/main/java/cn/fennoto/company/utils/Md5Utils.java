/*
 * Computes the MD5 digest of a string and renders it as lowercase hexadecimal. md5 encodes the
 * text and hashes it with MessageDigest, then bytesToHex turns each of the 16 digest bytes into
 * two characters via byteToArrayString, giving 32 characters.
 */
package cn.fennoto.company.utils;

import java.security.MessageDigest;

/**
 * 采用的是十六进制
 */
public class Md5Utils {

    // 用来将字节转换成 16 进制表示的字符
    private static final String HEX_DIGITS[] = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    // 返回形式为数字跟字符串
    private static String byteToArrayString(byte bByte) {
        // Bytes are signed, so negatives are shifted into 0 to 255 before being split into high
        // and low digits: -1 becomes 255, giving "ff"; 10 gives "0a".
        int iRet = bByte;
        if (iRet < 0) {
            iRet += 256;
        }
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;
        return HEX_DIGITS[iD1] + HEX_DIGITS[iD2];
    }

    // 转换字节数组为16进制字串
    private static String bytesToHex(byte[] bByte) {
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < bByte.length; i++) {
            sBuffer.append(byteToArrayString(bByte[i]));
        }
        return sBuffer.toString();
    }

    public static String md5(String strObj, String encoding) {
        String resultString = null;
        try {
            // Starts as a copy of the input, and that copy is returned if hashing throws, for
            // example on an unknown encoding. A null input makes this line throw, and the method
            // returns null.
            resultString = new String(strObj);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // md.digest() 该函数返回值为存放哈希值结果的byte数组
            if (encoding == null || "".equals(encoding)) {
                // A null or empty encoding falls back to the platform default charset.
                resultString = bytesToHex(md.digest(strObj.getBytes()));
            } else {
                // 使用指定的编码
                resultString = bytesToHex(md.digest(strObj.getBytes(encoding)));
            }
        } catch (Exception ex) {
        }
        return resultString;
    }

}
