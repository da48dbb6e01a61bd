package com.belrivia.model.bean;

/**
 * What an H5 page shares to WeChat: link, title and description.
 */
public class ShareBean {
    private String contentUrl;
    private String title;
    private String desc;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
