/*
 * Holds a full errand order as flat fields with getters, plus one derived value: getOrderStateStr
 * maps the numeric order_status to a display title. The price breakdown is a list of key/value
 * text pairs held in the nested item class. Every other value, including positions, distances,
 * prices and times, is kept as text for the caller to parse.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One errand order in full: state, both addresses and positions, the rider and his position, goods,
 * the price lines, codes and times, and the photos taken at pick-up and delivery.
 */
public class ErrandOrderDetailsBean {
    private String order_id;
    private String order_sn;
    /**
     * Numeric state code read by getOrderStateStr. An unfilled int is 0, which lies outside the
     * mapped range of 1 to 7.
     */
    private int order_status;
    /**
     * Kept as text, so any count-down arithmetic must parse it first.
     */
    private String countdown;
    private String deliver_name;
    private String deliver_mobile;
    private String deliver_address;
    private String deliver_lng;
    private String deliver_lat;
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_address;
    private String receiver_lng;
    private String receiver_lat;
    private String driver_name;
    private String driver_mobile;
    private String driver_avatar;
    /**
     * The rider's coordinates are stored apart from the sender and receiver coordinates, each pair
     * as two text fields.
     */
    private String driver_lng;
    private String driver_lat;
    /**
     * Two distances are held, driver_distance beside the rider fields and distance beside the
     * goods. Both are text, and neither is computed here.
     */
    private String driver_distance;
    private String distance;
    private String goods_type;
    private String weight;
    private String total_price;
    /**
     * Null when unfilled. The getter returns this same list, and each item is one key/value line
     * of the breakdown.
     */
    private List<PriceListItem> priceList;
    private String pick_code;
    private String pick_time;
    private String order_time;
    private String delivery_time;
    private String remark;
    private String before_image;
    private String after_image;

    /**
     * The title of the order's state, by the same codes as the order list.
     */
    public String getOrderStateStr() {
        // Each code from 1 to 7 has its own title. Any other value, including the 0 of an unfilled
        // field, falls to the default and yields an empty string rather than null, so callers can
        // show the result directly. For example, status 4 returns "配送中" and status 8 returns "".
        switch (order_status) {
            case 1: return "待支付";
            case 2: return "待接单";
            case 3: return "取货中";
            case 4: return "配送中";
            case 5: return "已送达";
            case 6: return "已完成";
            case 7: return "已取消";
            default: return "";
        }
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getCountdown() {
        return countdown;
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

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getDriver_avatar() {
        return driver_avatar;
    }

    public String getDriver_lng() {
        return driver_lng;
    }

    public String getDriver_lat() {
        return driver_lat;
    }

    public String getDriver_distance() {
        return driver_distance;
    }

    public String getDistance() {
        return distance;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getWeight() {
        return weight;
    }

    public String getTotal_price() {
        return total_price;
    }

    public List<PriceListItem> getPriceList() {
        return priceList;
    }

    public String getPick_code() {
        return pick_code;
    }

    public String getPick_time() {
        return pick_time;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getBefore_image() {
        return before_image;
    }

    public String getAfter_image() {
        return after_image;
    }

    /**
     * One line of the price breakdown, e.g. "红包" and its amount.
     */
    public static class PriceListItem {
        /**
         * Both the label and the amount are text; nothing here adds the amounts or checks them
         * against total_price.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
