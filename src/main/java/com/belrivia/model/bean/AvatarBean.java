package com.belrivia.model.bean;

/**
 * The new avatar's address after an upload.
 */
public class AvatarBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
