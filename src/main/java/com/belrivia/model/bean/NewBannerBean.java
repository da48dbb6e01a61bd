/*
 * Holds a list of banner entries, each carrying only an image reference as text.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The banners of the retail home.
 */
public class NewBannerBean {
    private List<NewBannerItemBean> list;

    public List<NewBannerItemBean> getList() {
        return list;
    }

    public static class NewBannerItemBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
