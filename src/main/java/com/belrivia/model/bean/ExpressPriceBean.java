package com.belrivia.model.bean;

/**
 * The quote of an express company for a destination and weight.
 */
public class ExpressPriceBean {
    private String price;

    public String getPrice() {
        return price;
    }
}
