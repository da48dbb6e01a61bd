/*
 * Immutable record of a buy-now choice: store, goods and sku ids, an int count and a delivery type
 * string, all fixed at construction with no setters.
 */
package com.belrivia.ui.newretail.goods.event;

/**
 * 立即购买: the goods and sku chosen in the sku dialog with their count and delivery type.
 */
public class GoodsBuyNowEvent {

    private String storeId;
    private String goodsId;
    private String skuId;
    /**
     * The count is kept as given; no range check happens here.
     */
    private int goodsCount;
    /**
     * The delivery type is stored as a string, unchanged and unchecked.
     */
    private String distributionType;

    public GoodsBuyNowEvent(String storeId, String goodsId, String skuId, int goodsCount, String distributionType) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.goodsCount = goodsCount;
        this.distributionType = distributionType;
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

    public String getDistributionType() {
        return distributionType;
    }
}
