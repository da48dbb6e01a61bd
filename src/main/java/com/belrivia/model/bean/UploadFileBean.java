package com.belrivia.model.bean;

/**
 * An uploaded picture: the stored path to send back with a form, and its address to show.
 */
public class UploadFileBean {
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
