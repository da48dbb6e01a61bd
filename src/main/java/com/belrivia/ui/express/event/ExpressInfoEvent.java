/*
 * Carries one piece of express-order input as an event, with expressInfoType, one of the three
 * constants below, telling which group of fields is filled. Each constructor fills a different
 * group: the two time strings, weight and goods type, or courier id, name and admin id. Getters
 * for a group the chosen constructor did not set return null or 0, so a reader should branch on
 * getExpressInfoType first.
 */
package com.belrivia.ui.express.event;

public class ExpressInfoEvent {

    private int expressInfoType; //0 取件时间 1 物品信息 2 快递公司

    public static final int EXPRESS_TIME = 0;
    public static final int EXPRESS_PRODUCT_INFO = 1;
    public static final int EXPRESS_COMPANY = 2;


    private String valueTime;
    private String showTime;
    private String weight;
    private String goodsType;

    private int expressId;
    private String expressName;
    private int adminId;

    public ExpressInfoEvent(int expressInfoType, String valueTime, String showTime, int value) {
        this.expressInfoType = expressInfoType;
        this.valueTime = valueTime;
        this.showTime = showTime;
    }

    public String getValueTime() {
        return valueTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public ExpressInfoEvent(int expressInfoType, String weight, String goodsType) {
        this.expressInfoType = expressInfoType;
        this.weight = weight;
        this.goodsType = goodsType;
    }

    /**
     * Courier variant; an expressId or adminId of 0 cannot be told apart from an unset field,
     * because int fields default to 0.
     */
    public ExpressInfoEvent(int expressInfoType, int expressId, String expressName, int adminId) {
        this.expressInfoType = expressInfoType;
        this.expressId = expressId;
        this.expressName = expressName;
        this.adminId = adminId;
    }

    public int getExpressId() {
        return expressId;
    }

    public String getWeight() {
        return weight;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getExpressInfoType() {
        return expressInfoType;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getAdminId() {
        return adminId;
    }
}
