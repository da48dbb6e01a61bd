/*
 * Immutable holder of one code string, fixed at construction and read back unchanged.
 */
package com.belrivia.ui.login.event;

/**
 * 微信授权登录返回的 code
 */
public class WxLoginEvent {

    private String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
