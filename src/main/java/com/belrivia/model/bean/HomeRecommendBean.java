package com.belrivia.model.bean;

import java.util.List;

/**
 * The recommendation lines of the retail home; the first one is shown and opens its goods.
 */
public class HomeRecommendBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        private String goods_id;

        public String getContent() {
            return content;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
