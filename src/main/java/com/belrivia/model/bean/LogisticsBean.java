/*
 * Holds the company name and icon, the tracking number and a list of tracking steps, each step a
 * time and a description text, all read through getters.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The tracking of an express parcel: the company, the tracking number (code) and the steps.
 */
public class LogisticsBean {
    private ExpressInfo express_info;
    private String code;
    /**
     * Null when unfilled. The steps keep the order in which they were filled in, since nothing
     * here sorts them.
     */
    private List<ListBean> list;

    public ExpressInfo getExpress_info() {
        return express_info;
    }

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ExpressInfo {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class ListBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
