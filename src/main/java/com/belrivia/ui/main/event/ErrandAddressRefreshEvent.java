/*
 * Immutable holder of an int event type fixed at construction; no range of values is checked here.
 */
package com.belrivia.ui.main.event;

/**
 * 跑腿地址簿有变动
 */
public class ErrandAddressRefreshEvent {

    private int eventType;

    public ErrandAddressRefreshEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
