/*
 * Generic reply envelope whose data type T is fixed by the caller's declared type; it only stores
 * and returns code, msg and data, and checks none of them.
 */
package com.box.httpserver.network;

/**
 * Reply envelope {"code": 1, "msg": "...", "data": ...}.
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data field.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
