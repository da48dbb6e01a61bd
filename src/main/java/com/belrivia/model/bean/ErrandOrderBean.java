/*
 * Holds an errand-order listing: per-status int counters, a total count, and a list of ListBean
 * orders. The counters are independent fields, so nothing makes them add up to count; unset ints
 * read as 0 while an unset list reads as null. Each ListBean keeps most values as strings but its
 * status as an int, which getOrderStatus turns into a display label.
 */
package com.belrivia.model.bean;

import java.util.List;

public class ErrandOrderBean {

    /**
     * unpaid_num: 0,
     * pick_num: 0,
     * send_num: 0,
     * complete_num: 0,
     * cancel_num: 2,
     * count: 2,
     * list: []
     */

    private int unpaid_num;
    private int pick_num;
    private int send_num;
    private int complete_num;
    private int cancel_num;
    private int count;
    /**
     * wait_num and deliver_num are absent from the sample above and stay 0 unless set.
     */
    private int wait_num;
    private int deliver_num;
    /**
     * Null, not an empty list, until setList runs, so callers check it before iterating.
     */
    private List<ListBean> list;

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public int getDeliver_num() {
        return deliver_num;
    }

    public void setDeliver_num(int deliver_num) {
        this.deliver_num = deliver_num;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(int unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public int getPick_num() {
        return pick_num;
    }

    public void setPick_num(int pick_num) {
        this.pick_num = pick_num;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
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
     * One order row; only order_id and order_status are ints, and every other value is a String.
     */
    public static class ListBean {

        /**
         * order_id : 13
         * order_number : 201908011740023235
         * order_time : 1564652402
         * deliver_address :
         * receiver_address :
         * weight : 0.2kg以内
         * goods_type : 个人证件
         * order_status : 1
         * price : 11.00
         * countdown : 1800
         * driver_mobile :
         * pick_code : null
         */
        private int order_id;
        private String order_number;
        private String order_time;
        private String deliver_address;
        private String receiver_address;
        private String weight;
        private String goods_type;
        private int order_status;
        /**
         * Kept as a String such as 11.00, so the two decimals are shown as given and parsing is
         * needed before arithmetic.
         */
        private String price;
        /**
         * Held as text such as 1800; Integer.parseInt is needed before counting down and throws on
         * null or empty input.
         */
        private String countdown;
        private String driver_mobile;
        /**
         * The sample shows null here, and the getter then returns null rather than an empty
         * string.
         */
        private String pick_code;
        private String goods_detail;
        private String is_evaluate;
        private String source;
        /**
         * Maps the int order_status to a display label: codes 1 through 7 each return one fixed
         * Chinese label, while any other value, including 0 for an unset status, matches no case
         * and returns the empty string. For example a status of 4 returns the case-4 label and 9
         * returns an empty string.
         */
        public String getOrderStatus() {
            String status = "";
            // Each case ends with break; without it a match would fall through and the last
            // reached label would overwrite the correct one.
            switch (order_status) {
                case 1: status = "待支付"; break;
                case 2: status = "待接单"; break;
                case 3: status = "取货中"; break;
                case 4: status = "配送中"; break;
                case 5: status = "已送达"; break;
                case 6: status = "已完成"; break;
                case 7: status = "已取消"; break;
            }
            return status;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
        public String getGoods_detail() {
            return goods_detail;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public String getIs_evaluate() {
            return is_evaluate;
        }

        public void setIs_evaluate(String is_evaluate) {
            this.is_evaluate = is_evaluate;
        }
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

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getDeliver_address() {
            return deliver_address;
        }

        public void setDeliver_address(String deliver_address) {
            this.deliver_address = deliver_address;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getDriver_mobile() {
            return driver_mobile;
        }

        public void setDriver_mobile(String driver_mobile) {
            this.driver_mobile = driver_mobile;
        }

        public String getPick_code() {
            return pick_code;
        }

        public void setPick_code(String pick_code) {
            this.pick_code = pick_code;
        }
    }
}
