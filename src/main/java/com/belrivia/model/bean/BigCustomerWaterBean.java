/*
 * Holds one page of order-flow rows as parsed from JSON. Each row has its order number, start and
 * end times, and total price.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of a big customer's order flow.
 */
public class BigCustomerWaterBean {
    private List<BigCustomerWaterItemBean> list;

    public List<BigCustomerWaterItemBean> getList() {
        return list;
    }

    public static class BigCustomerWaterItemBean {
        private String order_no;
        private String start_time;
        private String end_time;
        /**
         * The times and the total are kept as the server's text. Nothing here parses or adds them
         * up.
         */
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
