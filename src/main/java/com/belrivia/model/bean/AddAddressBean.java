/*
 * Receives the address the server returns after it is added or edited. All fields are strings and
 * read-only.
 */
package com.belrivia.model.bean;

/**
 * The express address as saved by add / edit; is_default comes back as text ("0" / "1").
 */
public class AddAddressBean {
    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String dist;
    private String address;
    private String lng;
    private String lat;
    /**
     * This is text here but an int in AddressBookBean.ListBean. With the default Gson that
     * GsonConverterFactory.create() uses, it fills only from a key spelled exactly isDefault.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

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

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
