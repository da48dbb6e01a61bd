/*
 * Holds a list of image references with a name and a price as text, returned through getters only.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * A goods as the select-goods popup shows it.
 */
public class GoodsDetailsBean {
    private List<String> images;
    private String goods_name;
    private String goods_price;

    public List<String> getImages() {
        return images;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
