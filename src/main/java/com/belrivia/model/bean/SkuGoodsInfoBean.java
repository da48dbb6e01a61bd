/*
 * Holds the goods a spec dialog works on, filled through its setters and read back through its
 * getters. Every field is a String, so prices, ids and the limit keep the server's text form.
 */
package com.belrivia.model.bean;

/**
 * The goods that the spec dialog is opened for: ids, title, price, picture, the current spec
 * (ids joined by "_"), the purchase limit (empty for none) and the delivery type.
 */
public class SkuGoodsInfoBean {
    /**
     * No field has a default value, so each getter returns null until its setter has run. Callers
     * that read a field before setting it must handle null.
     */
    private String goodsId;
    private String storeId;
    private String goodsTitle;
    private String goodsPrice;
    private String goodsImage;
    private String goodsSkuId;
    private String purchaseLimit;
    private String distributionType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setPurchaseLimit(String purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }
}
