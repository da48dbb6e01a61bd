/*
 * Returns one list of order entries, each holding an order number, a start and end time and a
 * total price. All four are text, with no parsing or summing here.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of the user's order flow (spending per order).
 */
public class FlowingWaterBean {
    /**
     * Null until filled.
     */
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private String order_no;
        private String start_time;
        private String end_time;
        private String total_price;

        public String getOrder_no() {
            return order_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
