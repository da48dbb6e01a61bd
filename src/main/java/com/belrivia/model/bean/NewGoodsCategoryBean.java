/*
 * Lists a store's goods categories, each with an id, a name and a select flag that only this
 * bean's setter changes.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * A store's goods categories; select marks the chosen one.
 */
public class NewGoodsCategoryBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Nothing here clears the flag on other items, so a caller keeping one chosen category
         * must reset the rest itself.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
