/*
 * Immutable holder of an int event type fixed at construction; no range of values is checked here.
 */
package com.belrivia.ui.main.event;

/**
 * 快递地址簿有变动
 */
public class ExpressAddressRefreshEvent {

    private int eventType;

    public ExpressAddressRefreshEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
