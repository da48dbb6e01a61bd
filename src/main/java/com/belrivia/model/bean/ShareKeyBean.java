package com.belrivia.model.bean;

/**
 * The user and share key that a goods share link carries.
 */
public class ShareKeyBean {
    private String user_id;
    private String key;

    public String getUser_id() {
        return user_id;
    }

    public String getKey() {
        return key;
    }
}
