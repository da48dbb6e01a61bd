/*
 * Empty signal event; posting it asks subscribers to reload the receiving order list.
 */
package com.belrivia.ui.errand.event;

public class ReFreshErrandOrderListReceivingEvent {

    public ReFreshErrandOrderListReceivingEvent() {
    }
}
