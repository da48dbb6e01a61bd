/*
 * Holds a list of category entries, each with an id, a name and an image reference, all text and
 * returned through getters only.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The category icons of the retail home.
 */
public class NewCategoryBean {
    private List<CategoryItemBean> list;

    public List<CategoryItemBean> getList() {
        return list;
    }

    public static class CategoryItemBean {
        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
