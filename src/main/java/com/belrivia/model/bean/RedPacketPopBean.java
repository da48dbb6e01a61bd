package com.belrivia.model.bean;

/**
 * The red packet to announce on the home screen; the title is empty when there is none.
 */
public class RedPacketPopBean {
    private String title;
    private String price;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
