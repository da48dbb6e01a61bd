/*
 * Holds one cart_count value as a String rather than a number; it is null until set.
 */
package com.belrivia.model.bean;

public class AddOrSubBean {


    /**
     * cart_count : 33
     */

    private String cart_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }
}
