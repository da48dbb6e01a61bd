package com.belrivia.model.bean;

/**
 * The buy-now order data; the confirm screen declares a list of its store goods groups.
 */
public class OrderNowDataBean {

    public static class GoodsListBean {
    }
}
