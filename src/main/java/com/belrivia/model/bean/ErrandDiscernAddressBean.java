package com.belrivia.model.bean;

/**
 * The parts of an errand address recognised from pasted text, with the position of the place.
 */
public class ErrandDiscernAddressBean {
    private String name;
    private String mobile;
    private String address;
    private String detail;
    private String lng;
    private String lat;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDetail() {
        return detail;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
