/*
 * Wraps one retail order under order_info. It carries the order number, status and status text,
 * countdown, store, receiver, delivery and pay texts, amounts, rider, express tracking, pickup
 * codes and goods lines. Amounts are held as text. order_status, activity_id, is_evaluate, shop_id
 * and did are ints that read 0 when unset. Goods lines are GoodsListBean items, and tracking
 * entries are TrackDataBean items.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * A retail order in full (order_info). distribution_type "2" is express; activity_id 0 an order
 * of the shop (not of the free-goods activity); did the errand rider, 0 when none.
 */
public class NewOrderDetailsBean {
    /**
     * The whole order sits in this one object. It reads null when unset, so callers must check it
     * before reading any field.
     */
    private OrderInfo order_info;

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public static class OrderInfo {
        private String id;
        private String sn;
        /**
         * An int code shown alongside order_status_txt. This class maps no code to text, so the
         * text is used exactly as received.
         */
        private int order_status;
        private String order_status_txt;
        private String status_message;
        /**
         * A long, read as it is; an unset value reads 0.
         */
        private long countdown;
        /**
         * An unset value reads 0, the shop-order case, so a missing value passes any check against
         * 0 as a shop order.
         */
        private int activity_id;
        private int is_evaluate;
        private int shop_id;
        private String store_name;
        private String store_logo;
        private String address;
        private String phone;
        private String nameMobile;
        private String receive_address;
        /**
         * Text, so the express test compares with the string "2". NewGoodsDetailsBean.Goods keeps
         * its distribution_type as an int, a different type.
         */
        private String distribution_type;
        private String distribution_type_txt;
        private String pay_type_txt;
        private String created_time;
        private String appointment_time;
        private String remark;
        /**
         * These four money values are text and this class does no sum, so any check that goods
         * plus freight minus discount equals the total is left to the caller.
         */
        private String goods_amount;
        private String cost_freight;
        private String discount_amount;
        private String total_amount;
        /**
         * An unset value reads 0, so a missing value reads as no rider.
         */
        private int did;
        private String driver_name;
        private String driver_mobile;
        private String driver_avatar;
        private String express_company;
        private String express_no;
        private String express_image;
        /**
         * Tracking entries for the express fields above; reads null when unset.
         */
        private List<TrackDataBean> track_data;
        private String pickup_code;
        private String pickup_code_er;
        /**
         * The goods lines of the order. It reads null when unset, so iterate only after a check.
         */
        private List<GoodsListBean> goods_list;

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_status_txt() {
            return order_status_txt;
        }

        public String getStatus_message() {
            return status_message;
        }

        public long getCountdown() {
            return countdown;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public String getDistribution_type() {
            return distribution_type;
        }

        public String getDistribution_type_txt() {
            return distribution_type_txt;
        }

        public String getPay_type_txt() {
            return pay_type_txt;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public int getDid() {
            return did;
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

        public String getExpress_company() {
            return express_company;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getExpress_image() {
            return express_image;
        }

        public List<TrackDataBean> getTrack_data() {
            return track_data;
        }

        public String getPickup_code() {
            return pickup_code;
        }

        public String getPickup_code_er() {
            return pickup_code_er;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }
    }

    public static class GoodsListBean {
        /**
         * An int here, though the order's own id is text; unset reads 0.
         */
        private int goods_id;
        private String goods_name;
        private String images;
        private String goods_attr;
        /**
         * Count and price are text, and the line total is not computed here.
         */
        private String total_num;
        private String total_price;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImages() {
            return images;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
