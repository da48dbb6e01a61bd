/*
 * Holds the search history as a list of entries, each one search text. The list reads null when
 * unset.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The user's search history (goods or stores).
 */
public class NewSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String search;

        public String getSearch() {
            return search;
        }
    }
}
