/*
 * Holds one page of stores, each with name, logo, month sales, distance text, star and a nested
 * recommend_goods_list. Recommended goods sit two levels down, in
 * ItemBean.recommend_goods_list.list, so a reader must pass both getters, and either step can
 * return null.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of stores near the user (or found by a search), each with a few recommended goods.
 */
public class NewNearStoreBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private String store_id;
        private String store_name;
        private String store_logo_image;
        private String month_sales;
        /**
         * Already formatted text; no distance is computed here.
         */
        private String distance_text;
        private String star;
        /**
         * A wrapper whose getList gives the goods. The wrapper and its list can each be null when
         * unset.
         */
        private RecommendGoodsList recommend_goods_list;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo_image() {
            return store_logo_image;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getDistance_text() {
            return distance_text;
        }

        public String getStar() {
            return star;
        }

        public RecommendGoodsList getRecommend_goods_list() {
            return recommend_goods_list;
        }
    }

    public static class RecommendGoodsList {
        private List<Goods> list;

        public List<Goods> getList() {
            return list;
        }
    }

    /**
     * A recommended goods. It repeats store_id, so it can be used apart from its store row.
     */
    public static class Goods {
        private String goods_id;
        private String store_id;
        private String goods_name;
        private String main_image;
        private String show_price;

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

        public String getShow_price() {
            return show_price;
        }
    }
}
