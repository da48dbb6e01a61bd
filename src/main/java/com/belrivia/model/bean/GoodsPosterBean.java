package com.belrivia.model.bean;

/**
 * The address of the share poster made for a goods.
 */
public class GoodsPosterBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
