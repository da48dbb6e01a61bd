/*
 * Holds one page of collected goods as ItemBean rows parsed from JSON. Each row also has a select
 * flag that the screen can toggle. The list holds only this page, so its size can be smaller than
 * count.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of collected goods; count is the total.
 */
public class CollectionBean {
    private int count;
    private List<ItemBean> list;

    public int getCount() {
        return count;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        /**
         * goods_id is an int, while store_id and goods_collect_id are strings, so comparing ids
         * across them needs a conversion.
         */
        private int goods_id;
        private String store_id;
        private String goods_name;
        private String goods_price;
        private String main_image;
        private String simple_content;
        private int stock_num;
        private String sales;
        /**
         * This is the only writable field, a selection state set in place through setSelect. It is
         * false on every parsed row unless the JSON carries a select key.
         */
        private boolean select;
        private String goods_collect_id;

        public int getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getSimple_content() {
            return simple_content;
        }

        public int getStock_num() {
            return stock_num;
        }

        public String getSales() {
            return sales;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getGoods_collect_id() {
            return goods_collect_id;
        }
    }
}
