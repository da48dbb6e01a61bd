/*
 * Carries one page of a store's goods in a category: ids, name, image, short text, display price,
 * sales, spec SKU id, distribution type and cartgoods_num. Every field is text. cartgoods_num
 * alone has a setter, so it is the only value a caller can change after the page is read.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of a store's goods in a category.
 */
public class NewGoodsBean {
    private List<GoodsItemBean> list;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public static class GoodsItemBean {
        private String goods_id;
        private String store_id;
        private String goods_name;
        private String main_image;
        private String simple_content;
        private String show_price;
        private String sales;
        private String spec_sku_id;
        private String distribution_type;
        private String cartgoods_num;

        public String getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getSimple_content() {
            return simple_content;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getSales() {
            return sales;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }

        public String getDistribution_type() {
            return distribution_type;
        }

        public String getCartgoods_num() {
            return cartgoods_num;
        }

        /**
         * Overwrites this item's cartgoods_num in place. Any list holding this item sees the new
         * value, since the list holds the same object.
         */
        public void setCartgoods_num(String cartgoods_num) {
            this.cartgoods_num = cartgoods_num;
        }
    }
}
