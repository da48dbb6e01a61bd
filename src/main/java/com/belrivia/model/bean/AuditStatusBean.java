/*
 * Carries an audit result as a status string, a reject string and a nested InfoBean with three
 * string fields. Each value is null until its setter runs, and getInfo may return null, so callers
 * check it before reading the nested fields.
 */
package com.belrivia.model.bean;

public class AuditStatusBean {

    /**
     * reject :
     * audit_status : 1
     */
    private String reject;
    private InfoBean info;
    /**
     * Kept as a String, so a check against a value such as the sample's 1 must use equals with
     * text, not ==.
     */
    private String audit_status;

    public String getReject() {
        return reject;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * Nested record of three independent strings; nothing here links them or validates them.
     */
    public static class InfoBean {

        private String store_manager_url;
        private String username;
        private String password;

        public String getStore_manager_url() {
            return store_manager_url;
        }

        public void setStore_manager_url(String store_manager_url) {
            this.store_manager_url = store_manager_url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
