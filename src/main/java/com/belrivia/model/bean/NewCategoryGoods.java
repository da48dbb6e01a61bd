/*
 * Holds one list of goods entries. Each entry carries the goods and store ids, a name, a main
 * image reference, a price, a sales count and a short description, all as text with getters only.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of goods (of a category, of a search, or all goods).
 */
public class NewCategoryGoods {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private String goods_id;
        private String store_id;
        private String goods_name;
        private String main_image;
        private String goods_price;
        /**
         * Sales is text, not a count, so sorting or summing by it needs parsing first.
         */
        private String sales;
        private String simple_content;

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

        public String getGoods_price() {
            return goods_price;
        }

        public String getSales() {
            return sales;
        }

        public String getSimple_content() {
            return simple_content;
        }
    }
}
