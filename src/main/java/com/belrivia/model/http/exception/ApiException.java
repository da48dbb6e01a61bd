package com.belrivia.model.http.exception;

/**
 * A failed API answer: the server's message and its code.
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
