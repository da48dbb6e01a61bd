/*
 * Holds one express order as flat fields with getters only: the order number, the numeric state
 * and times, the pick-up code, the sender and receiver, the goods and packing, the company and
 * tracking number, two prices and the rider. Only order_status and is_pack are ints; every other
 * value is text and is returned exactly as filled.
 */
package com.belrivia.model.bean;

/**
 * One express order in full.
 */
public class ExpressOrderDetailBean {
    private String order_number;
    /**
     * A bare int with no title mapping here, unlike the errand order detail bean. An unfilled
     * field reads 0.
     */
    private int order_status;
    private String order_time;
    private String pick_time;
    private String pick_code;
    private String deliver_name;
    private String deliver_mobile;
    private String deliver_address;
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_address;
    private String goods_type;
    private String weight;
    /**
     * An int here, but text in the express reorder bean. An unfilled field reads 0.
     */
    private int is_pack;
    private String remark;
    private String express_company;
    private String logistics_number;
    /**
     * Two separate amounts are kept, predict_price and pay_price, and nothing here relates one to
     * the other.
     */
    private String predict_price;
    private String pay_price;
    private String driver_name;
    private String driver_mobile;

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPick_time() {
        return pick_time;
    }

    public String getPick_code() {
        return pick_code;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public String getDeliver_mobile() {
        return deliver_mobile;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getWeight() {
        return weight;
    }

    public int getIs_pack() {
        return is_pack;
    }

    public String getRemark() {
        return remark;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public String getPredict_price() {
        return predict_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }
}
