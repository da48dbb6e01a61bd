package com.belrivia.model.bean;

import java.util.List;

/**
 * The categories of the zero-price shopping page, shown as icons on the home screen.
 */
public class FreeBuyCategoryIconBean {
    private List<IconInfo> list;

    public List<IconInfo> getList() {
        return list;
    }

    public static class IconInfo {
        private int id;
        private String name;
        private String image;

        public int getId() {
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
