package com.belrivia.model.bean;

import java.util.List;

/**
 * The category tree of the all-categories screen (read from sort.json): first-level groups, each
 * with its second-level categories.
 */
public class AllCategoryBean {
    private List<CategoryOneArrayBean> categoryOneArray;

    public List<CategoryOneArrayBean> getCategoryOneArray() {
        return categoryOneArray;
    }

    public static class CategoryOneArrayBean {
        private String name;
        private List<CategoryTwoArrayBean> categoryTwoArray;

        public String getName() {
            return name;
        }

        public List<CategoryTwoArrayBean> getCategoryTwoArray() {
            return categoryTwoArray;
        }
    }

    public static class CategoryTwoArrayBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
