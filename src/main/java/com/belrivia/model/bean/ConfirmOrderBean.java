/*
 * Holds the settled order as Gson parses it. Address supplies text for the header, goods_list
 * holds one GoodsListBean per store with its GoodsBean rows, and Order holds the totals. Every
 * price, fee and count is kept as text exactly as sent. Nothing here adds up the store fees or
 * checks that pay_price matches the other values.
 */
package com.belrivia.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A settled retail order before it is created (cart or buy-now): the delivery address (null when
 * none), the goods grouped by store and the order's prices.
 */
public class ConfirmOrderBean {
    private Address address;
    private List<GoodsListBean> goods_list;
    private Order order;

    public Address getAddress() {
        return address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public Order getOrder() {
        return order;
    }

    public static class Address {
        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String door;

        public String getExpressAddressInfo() {
            // Joins province, city, area, street and door with no separators. Any null part shows
            // as the text null.
            return province + city + area + address + door;
        }

        public String getErrandAddressInfo() {
            // Leaves out province, city and area and keeps only street and door. For example,
            // "Road 1" and "Rm 2" give "Road 1Rm 2".
            return address + door;
        }

        public String getNameMobile() {
            // Puts one space between name and mobile. A missing value shows as null.
            return name + " " + mobile;
        }

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One store's goods; item type 0 shows a single goods in full, 1 a row of several.
     */
    public static class GoodsListBean implements MultiItemEntity {
        private String store_id;
        private String store_name;
        private String store_address;
        /**
         * This is each store's own fee. Order.delivery_fee is a separate value from the server and
         * is not summed from these.
         */
        private String delivery_fee;
        private List<GoodsBean> goods;

        @Override
        public int getItemType() {
            // A null list, or a list of 0 or 1 goods, gives 0, so a store with no goods still gets
            // type 0. A list of 3 goods gives 1.
            return goods != null && goods.size() > 1 ? 1 : 0;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class GoodsBean {
        private String goods_id;
        private String spec_sku_id;
        /**
         * The SKU and seckill ids are strings and stay null when the JSON leaves them out.
         */
        private String seckill_goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_attr;
        private String goods_price;
        private String goods_num;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }

        public String getSeckill_goods_id() {
            return seckill_goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }
    }

    public static class Order {
        private String total_goods_price;
        private String delivery_fee;
        private String pay_price;

        public String getTotal_goods_price() {
            return total_goods_price;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getPay_price() {
            return pay_price;
        }
    }
}
