package com.belrivia.ui.newretail.goods.event;

/**
 * 刷新购物车数量; the count is kept as the text the server sent.
 */
public class RefreshCarCount {

    private String count;

    public RefreshCarCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
