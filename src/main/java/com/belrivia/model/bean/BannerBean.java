package com.belrivia.model.bean;

import java.util.List;

/**
 * The home banners; a banner of type 2 opens its link in a web page.
 */
public class BannerBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private int type;
        private String title;
        private String link;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
