/*
 * Holds one list of ShopGoodsBean entries under likeGoods, which is null until setLikeGoods runs.
 */
package com.belrivia.model.bean;

import java.util.List;

public class LikeGoodsBean {

    private List<ShopGoodsBean> likeGoods;

    public List<ShopGoodsBean> getLikeGoods() {
        return likeGoods;
    }

    public void setLikeGoods(List<ShopGoodsBean> likeGoods) {
        this.likeGoods = likeGoods;
    }
}
