/*
 * Event that carries whether the cart's edit controls should be visible, as a boolean a subscriber
 * reads through isEditVisible.
 */
package com.belrivia.ui.newretail.shoppingcart.event;

public class CartEditEvent {

    private boolean isEditVisible;

    public CartEditEvent(boolean isEditVisible) {
        this.isEditVisible = isEditVisible;
    }

    public boolean isEditVisible() {
        return isEditVisible;
    }

    public void setEditVisible(boolean editVisible) {
        isEditVisible = editVisible;
    }
}
