package com.belrivia.ui.errand.event;

/**
 * 刷新跑腿订单列表, type 0 reloads the lists from the first page.
 */
public class ReFreshErrandOrderEvent {

    private int type;

    public ReFreshErrandOrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
