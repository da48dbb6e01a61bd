package com.belrivia.model.http.response;

/**
 * The envelope of every API answer: code (the server's status), msg (the server's message) and
 * data (the payload, absent for calls that only report success).
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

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
