package com.belrivia.model.bean;

/**
 * WeChat sign-in: the account as LoginBean; openid is set when the WeChat account has no phone
 * bound yet (then no token is given).
 */
public class WxLoginBean extends LoginBean {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
