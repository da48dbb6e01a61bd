/*
 * Immutable event holding one order id, read back with getOrderId; the id may be null.
 */
package com.belrivia.ui.main.event;

/**
 * 刷新符合条件的订单
 */

public class RefreshEvent {

    private String orderId;
    public RefreshEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
