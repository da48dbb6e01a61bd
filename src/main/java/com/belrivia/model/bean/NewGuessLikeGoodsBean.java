package com.belrivia.model.bean;

import java.util.List;

/**
 * The "guess you like" goods.
 */
public class NewGuessLikeGoodsBean {
    private List<ShopGoodsBean> list;

    public List<ShopGoodsBean> getList() {
        return list;
    }
}
