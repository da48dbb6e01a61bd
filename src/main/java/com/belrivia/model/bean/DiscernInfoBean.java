/*
 * Holds six text fields, each returned through a getter. The class has no setter or constructor
 * and never assigns these fields itself, so any field left unfilled reads as null.
 */
package com.belrivia.model.bean;

/**
 * The parts of an express address recognised from pasted text.
 */
public class DiscernInfoBean {
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String dist;
    private String address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDist() {
        return dist;
    }

    public String getAddress() {
        return address;
    }
}
