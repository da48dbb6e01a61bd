/*
 * Carries every value of a past errand order as plain fields with getters only. A sender group
 * (deliver_*) and a receiver group (receiver_*) mirror each other field by field, followed by the
 * goods and the price. Nothing here checks or converts a value: the price, weights and coordinates
 * stay text, and only unit_type is numeric.
 */
package com.belrivia.model.bean;

/**
 * An earlier errand order, to fill the create-order screen again: both addresses, the goods (by
 * weight when unit_type is 0, by its type's weight band when 1), the remark and the price.
 */
public class ErrandCreateOrderAgainBean {
    /**
     * Kept as text, not a number, so the shown price is whatever text was filled in.
     */
    private String price;
    private String deliver_name;
    private String deliver_mobile;
    private String deliver_address;
    private String deliver_detail;
    private String deliver_lng;
    private String deliver_lat;
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_address;
    private String receiver_detail;
    private String receiver_lng;
    private String receiver_lat;
    private String type_id;
    private String goods_type;
    /**
     * Picks which of the two weight fields applies: with 0 read weight, and with 1 read
     * type_weight. An unfilled int reads as 0, so a missing value falls into the weight case.
     */
    private int unit_type;
    private String weight;
    private String type_weight;
    private String remark;

    public String getPrice() {
        return price;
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

    public String getDeliver_detail() {
        return deliver_detail;
    }

    public String getDeliver_lng() {
        return deliver_lng;
    }

    public String getDeliver_lat() {
        return deliver_lat;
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

    public String getReceiver_detail() {
        return receiver_detail;
    }

    public String getReceiver_lng() {
        return receiver_lng;
    }

    public String getReceiver_lat() {
        return receiver_lat;
    }

    public String getType_id() {
        return type_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public String getWeight() {
        return weight;
    }

    public String getType_weight() {
        return type_weight;
    }

    public String getRemark() {
        return remark;
    }
}
