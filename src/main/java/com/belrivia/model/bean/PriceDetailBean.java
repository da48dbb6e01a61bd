/*
 * Holds an errand order's total price and a list of key/value rows that break it down. All values
 * are text, and no sum is checked here.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The price of an errand order and its breakdown.
 */
public class PriceDetailBean {
    private String total_price;
    private List<ListBean> list;

    public String getTotal_price() {
        return total_price;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
