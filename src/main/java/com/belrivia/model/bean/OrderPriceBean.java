package com.belrivia.model.bean;

/**
 * The price of an express order to pay: total, the red packet's text and what is left to pay.
 */
public class OrderPriceBean {
    private String total_amount;
    private String coupon_text;
    private String pay_amount;

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCoupon_text() {
        return coupon_text;
    }

    public String getPay_amount() {
        return pay_amount;
    }
}
