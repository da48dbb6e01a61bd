package com.belrivia.model.bean;

/**
 * Alipay sign-in: the account as LoginBean; alipay_uid is set when the Alipay account has no phone
 * bound yet (then no token is given).
 */
public class AliLoginBean extends LoginBean {
    private String alipay_uid;

    public String getAlipay_uid() {
        return alipay_uid;
    }
}
