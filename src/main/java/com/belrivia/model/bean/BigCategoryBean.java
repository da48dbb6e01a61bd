package com.belrivia.model.bean;

import java.util.List;

/**
 * The three big category plates of the retail home; type 1 opens the free-goods activity.
 */
public class BigCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int type;
        private String category_id;
        private String title;
        private String img_url;

        public int getType() {
            return type;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
