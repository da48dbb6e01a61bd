package com.belrivia.ui.newretail.goods.event;

/**
 * Action picked in the goods popup; 1 means the goods went into the cart.
 */
public class GDPopupEvent {

    private int actionType;

    public GDPopupEvent(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }
}
