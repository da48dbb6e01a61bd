/*
 * Event object holding one order id, set in the constructor and read back through its only getter.
 */
package com.belrivia.ui.express.event;

public class ReFreshExpressDetailsEvent {
    private String orderId;

    public ReFreshExpressDetailsEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
