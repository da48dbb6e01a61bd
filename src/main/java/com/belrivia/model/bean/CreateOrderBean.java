/*
 * Holds the id, pay_success and vip_status strings of a created order, each null until its setter
 * runs.
 */
package com.belrivia.model.bean;

public class CreateOrderBean {

    /**
     * id : 1128
     * pay_success : 0
     * vip_status : 1;
     */
    private String id;
    /**
     * Kept as text, so a check against the sample's 0 compares strings, and null means the field
     * was never set.
     */
    private String pay_success;
    private String vip_status;

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getPay_success() {
        return pay_success;
    }

    public void setPay_success(String pay_success) {
        this.pay_success = pay_success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
