/*
 * Read-only event that SkuDialog posts on confirm, carrying the joined spec id, the goods it
 * belongs to and the store id.
 */
package com.belrivia.ui.newretail.shoppingcart.event;

import com.belrivia.model.bean.ShopGoodsBean;

public class SkuChangeEvent {
    /**
     * Spec ids joined with underscores, one per spec row.
     */
    private String skuId;
    private ShopGoodsBean shopGoodsBean;
    private String storeId;

    public SkuChangeEvent(String skuId, ShopGoodsBean shopGoodsBean, String storeId) {
        this.skuId = skuId;
        this.shopGoodsBean = shopGoodsBean;
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSkuId() {
        return skuId;
    }

    public ShopGoodsBean getShopGoodsBean() {
        return shopGoodsBean;
    }
}
