/*
 * Mutable holder for two profile strings plus a nested EarningsInfoBean that groups three earnings
 * figures. No constructor sets anything, so every field is null until its setter runs.
 */
package com.belrivia.model.bean;

public class RetailUserInfoBean {
    private String nickname;
    private String avatar;
    private EarningsInfoBean earnings_info;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns null until setEarnings_info is called, so callers reading the nested figures need a
     * null check first.
     */
    public EarningsInfoBean getEarnings_info() {
        return earnings_info;
    }

    public void setEarnings_info(EarningsInfoBean earnings_info) {
        this.earnings_info = earnings_info;
    }

    /**
     * Being static, it can be created without an outer instance. All three figures are stored as
     * strings, so any sum or comparison needs the caller to parse them first.
     */
    public static class EarningsInfoBean {
        private String accumulated;
        private String estimate_today;
        private String estimate_month;

        public String getAccumulated() {
            return accumulated;
        }

        public void setAccumulated(String accumulated) {
            this.accumulated = accumulated;
        }

        public String getEstimate_today() {
            return estimate_today;
        }

        public void setEstimate_today(String estimate_today) {
            this.estimate_today = estimate_today;
        }

        public String getEstimate_month() {
            return estimate_month;
        }

        public void setEstimate_month(String estimate_month) {
            this.estimate_month = estimate_month;
        }
    }
}
