/*
 * Holds an express-order listing: a total count, six per-status int counters and a list of
 * ListBean rows. The count and counters are set independently and nothing here keeps them
 * consistent; in the sample, count 7 equals wait_num while the other five counters total 9.
 */
package com.belrivia.model.bean;

import java.util.List;

public class ExpressOrderListBean {

    /**
     * wait_num : 7
     * have_num : 1
     * count : 7
     * unpaid_num : 2
     * paid_num : 2
     * complete_num : 2
     * cancel_num : 2
     * list : [{"order_id":10,"order_number":"201811231049231235","order_time":"2018/11/23 10:49","order_status":1,"logistics_number":"56","deliver_city":"1","receiver_city":"34","deliver_name":"2","receiver_name":"5"},{"order_id":11,"order_number":"201811301505591235","order_time":"2018/11/30 15:05","order_status":1,"logistics_number":"","deliver_city":"57","receiver_city":"57","deliver_name":"","receiver_name":""}]
     */
    private int count;
    private int wait_num;
    private int have_num;
    private int unpaid_num;
    private int paid_num;
    private int complete_num;
    private int cancel_num;
    /**
     * Null until setList runs; the sample holds two rows.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public void setHave_num(int have_num) {
        this.have_num = have_num;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(int unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public int getPaid_num() {
        return paid_num;
    }

    public void setPaid_num(int paid_num) {
        this.paid_num = paid_num;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public int getCancel_num() {
        return cancel_num;
    }

    public void setCancel_num(int cancel_num) {
        this.cancel_num = cancel_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row; order_id and order_status are ints, while order_time is display text rather than a
     * bare number string.
     */
    public static class ListBean {
        /**
         * order_id : 10
         * order_number : 201811231049231235
         * order_time : 2018/11/23 10:49
         * order_status : 1
         * logistics_number : 56
         * deliver_city : 1
         * receiver_city : 34
         * deliver_name : 2
         * receiver_name : 5
         */
        private int order_id;
        private String order_number;
        /**
         * Raw int code with no label mapping in this class, unlike ErrandOrderBean.ListBean, which
         * has getOrderStatus.
         */
        private int order_status;
        private String order_time;
        private String logistics_number;
        /**
         * deliver_city and receiver_city are strings, and the sample holds digit strings such as
         * 34 rather than names.
         */
        private String deliver_city;
        private String receiver_city;
        private String deliver_name;
        private String receiver_name;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public String getDeliver_city() {
            return deliver_city;
        }

        public void setDeliver_city(String deliver_city) {
            this.deliver_city = deliver_city;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public void setDeliver_name(String deliver_name) {
            this.deliver_name = deliver_name;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }
    }
}
