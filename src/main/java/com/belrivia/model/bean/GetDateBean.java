package com.belrivia.model.bean;

import java.util.List;

/**
 * The days on which an order can be taken or delivered, each with its time slots (shown text and
 * the value sent back).
 */
public class GetDateBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String day;
        private List<TimeBean> time;

        public String getDay() {
            return day;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public static class TimeBean {
            private String show;
            private String value;

            public String getShow() {
                return show;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
