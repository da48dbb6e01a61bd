package com.belrivia.model.bean;

/**
 * An uploaded identity-card side: the name and number read from it, the stored image to send back
 * (img) and its address to show (show_path).
 */
public class VerifyBean {
    private String name;
    private String idCard;
    private String img;
    private String show_path;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImg() {
        return img;
    }

    public String getShow_path() {
        return show_path;
    }
}
