/*
 * Carries a past express order as flat text fields with getters only. A sender group and a
 * receiver group have matching fields, followed by the chosen company, the goods, the weight, the
 * packing choice and the remark. No value is parsed or checked here, so splitting the comma-joined
 * addresses is left to the caller.
 */
package com.belrivia.model.bean;

/**
 * An earlier express order, to fill the create-order screen again; the addresses are
 * "province,city,dist,detail".
 */
public class ExpressCreateOrderAgainBean {
    private String deliver_name;
    private String deliver_mobile;
    /**
     * Comma-joined in province, city, dist, detail order. Splitting on commas gives exactly those
     * four parts only when the detail itself holds no comma.
     */
    private String deliver_address;
    private String deliver_lng;
    private String deliver_lat;
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_address;
    private String receiver_lng;
    private String receiver_lat;
    private String express_id;
    private String express_company;
    private String admin_id;
    private String goods_type;
    private String weight;
    /**
     * Text here, while the field of the same name in ExpressOrderDetailBean is an int, so the two
     * cannot be compared without parsing.
     */
    private String is_pack;
    private String remark;

    public String getDeliver_name() {
        return deliver_name;
    }

    public String getDeliver_mobile() {
        return deliver_mobile;
    }

    public String getDeliver_address() {
        return deliver_address;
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

    public String getReceiver_lng() {
        return receiver_lng;
    }

    public String getReceiver_lat() {
        return receiver_lat;
    }

    public String getExpress_id() {
        return express_id;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getWeight() {
        return weight;
    }

    public String getIs_pack() {
        return is_pack;
    }

    public String getRemark() {
        return remark;
    }
}
