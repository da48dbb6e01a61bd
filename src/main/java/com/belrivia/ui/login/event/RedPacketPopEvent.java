/*
 * Immutable holder of three strings set once by the constructor; none of them is checked, so any
 * may be null.
 */
package com.belrivia.ui.login.event;

/**
 * 登录/注册后的红包弹窗内容
 */
public class RedPacketPopEvent {

    private String title;
    /**
     * Price is kept as text, not as a number.
     */
    private String price;
    private String type;

    public RedPacketPopEvent(String title, String price, String type) {
        this.title = title;
        this.price = price;
        this.type = type;
    }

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
