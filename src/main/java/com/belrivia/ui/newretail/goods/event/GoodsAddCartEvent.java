/*
 * Immutable record of an add-to-cart choice: three string ids and an int count, fixed at
 * construction and only read back through getters.
 */
package com.belrivia.ui.newretail.goods.event;

/**
 * 加入购物车: the goods and sku chosen in the sku dialog with their count.
 */
public class GoodsAddCartEvent {

    private String storeId;
    private String goodsId;
    private String skuId;
    /**
     * The count is kept as given; zero or negative values are not rejected here.
     */
    private int goodsCount;

    public GoodsAddCartEvent(String storeId, String goodsId, String skuId, int goodsCount) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.goodsCount = goodsCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
