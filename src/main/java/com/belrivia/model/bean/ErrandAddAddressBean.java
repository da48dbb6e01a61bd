package com.belrivia.model.bean;

/**
 * The errand address as saved by add / edit: its id.
 */
public class ErrandAddAddressBean {
    private String id;

    public String getId() {
        return id;
    }
}
