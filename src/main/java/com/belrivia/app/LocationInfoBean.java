package com.belrivia.app;

/**
 * The last located position kept by App: longitude, latitude and the address text shown for it.
 * Empty strings mean no position yet (or the last location failed).
 */
public class LocationInfoBean {
    private String lng;
    private String lat;
    private String locationAddress;

    public LocationInfoBean(String lng, String lat, String locationAddress) {
        this.lng = lng;
        this.lat = lat;
        this.locationAddress = locationAddress;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getLocationAddress() {
        return locationAddress;
    }
}
