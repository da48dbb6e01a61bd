/*
 * Mutable holder for one store entry together with its goods, kept as a list of ShopGoodsBean.
 * Besides the text fields it carries four flags that only callers set. Every boolean starts false
 * and every reference starts null, so a fresh instance has no goods list at all.
 */
package com.belrivia.model.bean;

import java.util.List;

public class StoreListBean {
    /**
     * 门店id
     */
    private String store_id;

    /**
     * 店名
     */
    private String store_name;

    // 起送价格
    private String up_price;

    //起送状态
    private boolean up_status;

    /**
     * 起送描述
     */
    private String short_price;

    /**
     * 是否推荐店铺标记位
     */
    private boolean isRecommend = false;

    /**
     * Changed only through setEmptyView and independent of the goods list. An entry can have this
     * flag set while goods is non-empty, or cleared while goods is null.
     */
    private boolean isEmptyView = false;

    /**
     * The accessor pair drops the field's "is" prefix, giving isEmptyView and setEmptyView;
     * isRecommend and setRecommend follow the same pattern.
     */
    public boolean isEmptyView() {
        return isEmptyView;
    }

    public void setEmptyView(boolean emptyView) {
        isEmptyView = emptyView;
    }

    public boolean isUp_status() {
        return up_status;
    }

    public void setUp_status(boolean up_status) {
        this.up_status = up_status;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getUp_price() {
        return up_price;
    }

    public void setUp_price(String up_price) {
        this.up_price = up_price;
    }

    public boolean isStore_is_select() {
        return store_is_select;
    }

    public void setStore_is_select(boolean store_is_select) {
        this.store_is_select = store_is_select;
    }

    /**
     * Declared after its accessors but an ordinary field, so it starts false until
     * setStore_is_select is called.
     */
    private boolean store_is_select;

    public String getShort_price() {
        return short_price;
    }

    public void setShort_price(String short_price) {
        this.short_price = short_price;
    }

    private List<ShopGoodsBean> goods;

    /**
     * Returns the held list reference itself, which is null until setGoods runs. Changes to the
     * returned list are seen by this bean.
     */
    public List<ShopGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopGoodsBean> goods) {
        this.goods = goods;
    }
}
