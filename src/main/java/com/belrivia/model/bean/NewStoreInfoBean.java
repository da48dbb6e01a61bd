/*
 * Splits a store page into two parts. Store holds the store's names, images, contacts, hours,
 * notice, sales, prices, star, percent and cart_total. Goods is a wrapper whose list holds the
 * recommended GoodsItem entries. Every value is text, even counts and prices, so callers parse
 * what they compute with. The goods list sits under getGoods().getList(), and both steps can
 * return null when unset.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * A store page: the store and its recommended goods.
 */
public class NewStoreInfoBean {
    private Store store;
    /**
     * A wrapper, not the list; callers go through getList to reach the items.
     */
    private Goods goods;

    public Store getStore() {
        return store;
    }

    public Goods getGoods() {
        return goods;
    }

    /**
     * percent: the share of nearby stores rated lower.
     */
    public static class Store {
        private String store_name;
        private String store_logo_image;
        private String background_url;
        private String address;
        private String phone;
        private String category_name;
        private String business_time;
        private String notice;
        private String month_sales;
        /**
         * min_price and delivery_cost are text, and no threshold or fee is worked out here.
         */
        private String min_price;
        private String delivery_cost;
        private String star;
        /**
         * Text, so a display needs no parsing, but any comparison does.
         */
        private String percent;
        /**
         * Held as text here, while NewGoodsDetailsBean.Goods keeps cart_total as an int, so code
         * reading both must convert.
         */
        private String cart_total;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo_image() {
            return store_logo_image;
        }

        public String getBackground_url() {
            return background_url;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public String getNotice() {
            return notice;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getDelivery_cost() {
            return delivery_cost;
        }

        public String getStar() {
            return star;
        }

        public String getPercent() {
            return percent;
        }

        public String getCart_total() {
            return cart_total;
        }
    }

    public static class Goods {
        private List<GoodsItem> list;

        public List<GoodsItem> getList() {
            return list;
        }
    }

    public static class GoodsItem {
        private String goods_id;
        private String goods_name;
        private String main_image;
        private String show_price;
        private String spec_sku_id;
        /**
         * Text here, unlike the int distribution_type of NewGoodsDetailsBean.Goods, so a shared
         * check must handle both types.
         */
        private String distribution_type;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }

        public String getDistribution_type() {
            return distribution_type;
        }
    }
}
