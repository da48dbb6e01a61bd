/*
 * Immutable holder of the payment outcome flag, set once in the constructor and read through
 * isPaySuccess.
 */
package com.belrivia.ui.mine.event;

/**
 * 支付宝充值结果
 */
public class AliPayRechargeEvent {

    private boolean paySuccess;

    public AliPayRechargeEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
