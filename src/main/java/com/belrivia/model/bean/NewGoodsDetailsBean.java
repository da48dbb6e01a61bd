/*
 * Splits a goods page into three parts read through getters: the goods with its images, specs,
 * parameters and services; the store that sells it; and the seckill data. Each part is its own
 * nested type and none refers to another, so a caller reads goods, store and seckill
 * independently. seckill is an object reference like the others and reads null when unset, so
 * callers check it before use.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * A goods page: the goods, its store and, for a seckill goods, the seckill.
 */
public class NewGoodsDetailsBean {
    private Goods goods;
    private Store store;
    private Seckill seckill;

    public Goods getGoods() {
        return goods;
    }

    public Store getStore() {
        return store;
    }

    public Seckill getSeckill() {
        return seckill;
    }

    /**
     * spec_type "10" is a goods with a single spec; distribution_type 0 is delivery in the city,
     * else by express.
     */
    public static class Goods {
        private String goods_id;
        private String goods_name;
        private String main_image;
        private List<String> images_list;
        private String simple_content;
        private String content;
        private String show_price;
        private String sales;
        /**
         * Held as text, so the single-spec check must compare with the string "10", not a number.
         */
        private String spec_type;
        private String spec_text;
        private String spec_sku_id;
        /**
         * Unlike spec_type this is an int, so an unset value reads 0, the same as delivery in the
         * city.
         */
        private int distribution_type;
        /**
         * A list of GoodsParam key/value pairs; reads null when unset.
         */
        private List<GoodsParam> goods_params;
        private List<String> service_list;
        /**
         * A primitive boolean, so it reads false when unset.
         */
        private boolean collect;
        /**
         * cart_total and share_open are primitive ints and read 0 when unset.
         */
        private int cart_total;
        private int share_open;
        private String share_commission;
        private String show_show_bill;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public List<String> getImages_list() {
            return images_list;
        }

        public String getSimple_content() {
            return simple_content;
        }

        public String getContent() {
            return content;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getSales() {
            return sales;
        }

        public String getSpec_type() {
            return spec_type;
        }

        public String getSpec_text() {
            return spec_text;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public List<GoodsParam> getGoods_params() {
            return goods_params;
        }

        public List<String> getService_list() {
            return service_list;
        }

        public boolean isCollect() {
            return collect;
        }

        public int getCart_total() {
            return cart_total;
        }

        public int getShare_open() {
            return share_open;
        }

        public String getShare_commission() {
            return share_commission;
        }

        public String getShow_show_bill() {
            return show_show_bill;
        }
    }

    /**
     * One parameter row: a key and its value, both text.
     */
    public static class GoodsParam {
        private String goods_params_key;
        private String goods_params_val;

        public String getGoods_params_key() {
            return goods_params_key;
        }

        public String getGoods_params_val() {
            return goods_params_val;
        }
    }

    /**
     * The selling store. star is held as text, so any rating arithmetic needs parsing first.
     */
    public static class Store {
        private String store_id;
        private String store_name;
        private String store_logo_image;
        private String star;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo_image() {
            return store_logo_image;
        }

        public String getStar() {
            return star;
        }
    }

    /**
     * plan is the sold percentage; countdown the seconds left.
     */
    public static class Seckill {
        private String goods_price;
        private String goods_sales;
        private String purchase;
        /**
         * Text rather than a number, so a progress display must parse it before use.
         */
        private String plan;
        /**
         * A long, so an unset countdown reads 0 seconds left.
         */
        private long countdown;
        /**
         * The seckill's own spec SKU id, held apart from Goods.spec_sku_id, so the caller decides
         * which one to use.
         */
        private String spec_sku_id;

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_sales() {
            return goods_sales;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getPlan() {
            return plan;
        }

        public long getCountdown() {
            return countdown;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }
    }
}
