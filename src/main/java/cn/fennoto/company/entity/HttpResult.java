package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * The server's reply envelope: code 0 means success and data holds the payload; any other code
 * carries the error text in msg.
 */
public class HttpResult<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
