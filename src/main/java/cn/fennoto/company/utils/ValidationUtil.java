/*
 * Checks user input for digits, passwords, verification codes and nicknames, and supplies the
 * matching error prompt, which differs between empty and malformed input.
 */
package cn.fennoto.company.utils;

import android.text.TextUtils;

/**
 * 校验工具类
 */
public class ValidationUtil {

    /**
     * 去除首尾空格后仅由0-9之间的数字组成
     */
    public static boolean isNumeric(String text) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(text)) {
            // Input is trimmed before matching, and + requires at least one digit, so whitespace-only
            // text such as "  " does not match.
            String verCodeRegex = "^[0-9]+$";
            isValid = text.trim().matches(verCodeRegex);
        }
        return isValid;
    }

    public static String getPhoneError(String phone) {
        return TextUtils.isEmpty(phone) ? "请输入手机号" : "请输入正确的手机号码";
    }

    public static boolean isValidPassword(String password) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(password)) {
            // After trimming, the password must be 6 to 20 word characters (letters, digits,
            // underscore); e.g. "abc12" fails at 5, while "ab_123" passes.
            String verCodeRegex = "\\w{6,20}";
            isValid = password.trim().matches(verCodeRegex);
        }
        return isValid;
    }

    public static String getPasswordError(String password,boolean isNew) {
        // An empty password gets a prompt to enter it, worded for new or current; anything else
        // gets the length message.
        return TextUtils.isEmpty(password) ? isNew?"请输入新密码":"请输入密码" : " 密码长度为6-20位字符";
    }
    public static String getOldPasswordError(String password) {
        return TextUtils.isEmpty(password) ?
                "请输旧新密码" : " 密码长度为6-20位字符";
    }

    /**
     * 长度不少于6位
     */
    public static boolean isPasswordLengthValid(String password) {
        boolean isValid = false;
        // Length is checked on the untrimmed text with no upper bound.
        if (!TextUtils.isEmpty(password) && password.length() >= 6) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 6位0-9之间的数字
     */
    public static boolean isVerifyCodeValid(String code) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(code)) {
            // Exactly six digits after trimming; e.g. " 123456 " passes.
            String verCodeRegex = "[0-9]{6}";
            isValid = code.trim().matches(verCodeRegex);
        }
        return isValid;
    }

    public static String getVerifyCodeError(String phone) {
        return TextUtils.isEmpty(phone) ? "请输入验证码" : " 验证码错误";
    }
    /**
     * 长度为4-20位
     */
    public static boolean isNicknameLengthValid(String nickname) {
        boolean isValid = false;
        // Untrimmed length from 4 to 20 inclusive; e.g. "abc" fails.
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 3 && nickname.length() < 21) {
            isValid = true;
        }
        return isValid;
    }
    public static String getNicknameError(String nickname) {
        return TextUtils.isEmpty(nickname)?"请输入昵称":"请输入正确的昵称";
    }
}
