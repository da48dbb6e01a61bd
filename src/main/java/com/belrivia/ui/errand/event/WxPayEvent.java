/*
 * Carries whether a WeChat payment succeeded. The flag is set once, in the constructor.
 */
package com.belrivia.ui.errand.event;

/**
 * 微信支付结果
 */
public class WxPayEvent {

    private boolean paySuccess;

    public WxPayEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
