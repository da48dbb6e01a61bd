/*
 * Holds an income summary in two parts: EarningsCountBean with aggregate totals, and
 * EarningsListBean with a count and a list of ListBean rows. All amounts and counts in the nested
 * classes are strings such as 0.90 or 300.00, so callers parse them before arithmetic, since
 * adding two strings concatenates them. Either part is null until its setter runs.
 */
package com.belrivia.model.bean;

import java.util.List;

public class IncomeListBean {


    /**
     * Totals block; null until setEarnings_count runs.
     */
    private EarningsCountBean earnings_count;
    private EarningsListBean earnings_list;

    public EarningsCountBean getEarnings_count() {
        return earnings_count;
    }

    public void setEarnings_count(EarningsCountBean earnings_count) {
        this.earnings_count = earnings_count;
    }

    public EarningsListBean getEarnings_list() {
        return earnings_list;
    }

    public void setEarnings_list(EarningsListBean earnings_list) {
        this.earnings_list = earnings_list;
    }

    /**
     * Aggregate figures kept as text; parsing 300.00 and 320.00 with new BigDecimal keeps both
     * decimals exactly, where double sums can drift.
     */
    public static class EarningsCountBean {
        /**
         * predict_earnings_make_sum : 0.90
         * accumulative_total : 300.00
         * predict_earnings_settle_sum : 320.00
         * goods_count : 6
         */

        private String predict_earnings_make_sum;
        private String accumulative_total;
        private String predict_earnings_settle_sum;
        private String goods_count;

        public String getAccumulative_total() {
            return accumulative_total;
        }

        public void setAccumulative_total(String accumulative_total) {
            this.accumulative_total = accumulative_total;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getPredict_earnings_make_sum() {
            return predict_earnings_make_sum;
        }

        public void setPredict_earnings_make_sum(String predict_earnings_make_sum) {
            this.predict_earnings_make_sum = predict_earnings_make_sum;
        }

        public String getPredict_earnings_settle_sum() {
            return predict_earnings_settle_sum;
        }

        public void setPredict_earnings_settle_sum(String predict_earnings_settle_sum) {
            this.predict_earnings_settle_sum = predict_earnings_settle_sum;
        }


    }

    /**
     * List block whose count is a String, unlike the int count in the other listing beans here, so
     * it is compared with equals rather than ==.
     */
    public static class EarningsListBean {
        /**
         * count : 2
         */

        private String count;
        /**
         * Null until setList runs, and nothing ties its size to count.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One earnings row; nickname and source_user_id are absent from the sample above and stay
         * null unless set.
         */
        public static class ListBean {
            /**
             * goods_count : 3
             * predict_earnings_make : 0.90
             * predict_earnings_settle : 760.00
             */

            private String goods_count;
            /**
             * Per-row amounts as strings such as 0.90 and 760.00; the totals in EarningsCountBean
             * are separate fields and are not computed from these rows.
             */
            private String predict_earnings_make;
            private String predict_earnings_settle;
            private String nickname;
            private String source_user_id;

            public String getSource_user_id() {
                return source_user_id;
            }

            public void setSource_user_id(String source_user_id) {
                this.source_user_id = source_user_id;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getPredict_earnings_make() {
                return predict_earnings_make;
            }

            public void setPredict_earnings_make(String predict_earnings_make) {
                this.predict_earnings_make = predict_earnings_make;
            }

            public String getPredict_earnings_settle() {
                return predict_earnings_settle;
            }

            public void setPredict_earnings_settle(String predict_earnings_settle) {
                this.predict_earnings_settle = predict_earnings_settle;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
