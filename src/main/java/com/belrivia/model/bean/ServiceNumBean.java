package com.belrivia.model.bean;

/**
 * The customer-service phone number.
 */
public class ServiceNumBean {
    private String service;

    public String getService() {
        return service;
    }
}
