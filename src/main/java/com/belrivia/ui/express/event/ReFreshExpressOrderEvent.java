package com.belrivia.ui.express.event;

/**
 * 刷新快递订单列表, type 0 reloads the lists from the first page.
 */
public class ReFreshExpressOrderEvent {

    private int type;

    public ReFreshExpressOrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
