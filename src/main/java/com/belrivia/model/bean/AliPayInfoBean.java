package com.belrivia.model.bean;

/**
 * Groups payment payload fields: two plain strings and two WxPayBean references, each with its own
 * getter and setter.
 */
public class AliPayInfoBean {
    /**
     * alipay_str :
     * payinfo :
     * wxpay_str :
     */
    private String alipay_str;
    private String payinfo;
    /**
     * Declares two separate WxPayBean fields on one line; wxpayinfo and wxpay_str are independent,
     * so setting one leaves the other null.
     */
    private WxPayBean wxpayinfo,wxpay_str;

    public WxPayBean getWxpay_str() {
        return wxpay_str;
    }

    public void setWxpay_str(WxPayBean wxpay_str) {
        this.wxpay_str = wxpay_str;
    }

    public String getAlipay_str() {
        return alipay_str;
    }

    public void setAlipay_str(String alipay_str) {
        this.alipay_str = alipay_str;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public WxPayBean getWxpayinfo() {
        return wxpayinfo;
    }

    public void setWxpayinfo(WxPayBean wxpayinfo) {
        this.wxpayinfo = wxpayinfo;
    }
}
