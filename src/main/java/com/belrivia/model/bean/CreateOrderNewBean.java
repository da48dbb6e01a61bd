/*
 * Holds one pay_id value as a String, which stays null until setPay_id runs.
 */
package com.belrivia.model.bean;

public class CreateOrderNewBean {


    /**
     * pay_id : 20190703192551662
     */

    private String pay_id;

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }
}
