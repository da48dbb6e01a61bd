/*
 * Read-only event that SkuDialog posts on each tag tap, carrying the in-progress joined spec id
 * and its goods; unlike SkuChangeEvent it has no store id.
 */
package com.belrivia.ui.newretail.shoppingcart.event;

import com.belrivia.model.bean.ShopGoodsBean;

public class TagChangeEvent {
    private String skuId;
    private ShopGoodsBean shopGoodsBean;

    public TagChangeEvent(String skuId, ShopGoodsBean shopGoodsBean) {
        this.skuId = skuId;
        this.shopGoodsBean = shopGoodsBean;
    }

    public String getSkuId() {
        return skuId;
    }

    public ShopGoodsBean getShopGoodsBean() {
        return shopGoodsBean;
    }
}
