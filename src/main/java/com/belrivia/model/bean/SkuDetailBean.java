package com.belrivia.model.bean;

/**
 * The price and picture of one spec combination of a goods.
 */
public class SkuDetailBean {
    private String goods_price;
    private String spec_image;

    public String getGoods_price() {
        return goods_price;
    }

    public String getSpec_image() {
        return spec_image;
    }
}
