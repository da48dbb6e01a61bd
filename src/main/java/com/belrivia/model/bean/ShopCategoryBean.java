/*
 * Holds the shop categories an applicant can pick from. Each ListBean carries an id, a name and a
 * selected flag.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The shop categories an applicant can pick from; selected marks the chosen ones.
 */
public class ShopCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String category_id;
        private String category_name;
        private boolean selected;

        /**
         * Kept beside the three-argument constructor; with it, all fields start null or false.
         */
        public ListBean() {
        }

        /**
         * Builds a ListBean in code with its selection fixed, since no setter exists to change
         * selected afterwards.
         */
        public ListBean(String category_id, String category_name, boolean selected) {
            this.category_id = category_id;
            this.category_name = category_name;
            this.selected = selected;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
