package com.belrivia.ui.newretail.goods.event;

/**
 * 规格更改: the goods and the newly chosen sku whose details should be fetched.
 */
public class SkuChangeUpdateGoodsInfoEvent {

    private String goodsId;
    private String skuId;

    public SkuChangeUpdateGoodsInfoEvent(String goodsId, String skuId) {
        this.goodsId = goodsId;
        this.skuId = skuId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }
}
