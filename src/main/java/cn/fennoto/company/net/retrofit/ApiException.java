/*
 * Wraps a server failure as an unchecked exception. The HttpResult constructor takes its message
 * from getApiExceptionMessage, and the String constructor carries a message directly.
 */
package cn.fennoto.company.net.retrofit;

import cn.fennoto.company.entity.HttpResult;

public class ApiException extends RuntimeException {

    public ApiException(HttpResult resultCanal) {
        this(getApiExceptionMessage(resultCanal));
    }

    /**
     * 自定义对应的错误
     *
     * @param detailMessage 错误信息
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 从服务器返回的结果中得到对应的错误信息，状态码为0时返回空字符串
     *
     * @param httpResult 服务器返回的结果
     */
    private static String getApiExceptionMessage(HttpResult httpResult) {
        // The default stays empty, so a result with code 0 gives an exception with message "".
        String message = "";
        int code = httpResult.getCode();
        if (code != 0) {
            message=httpResult.getMsg();
        }
        return message;
    }
}
