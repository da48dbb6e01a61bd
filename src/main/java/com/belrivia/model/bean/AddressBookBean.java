/*
 * Models one page of the address book as a list of ListBean rows parsed from JSON. Unlike most
 * beans here, ListBean has setters, so rows can also be built by hand or changed in place before
 * they are shown or passed on.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of the express address book.
 */
public class AddressBookBean {
    /**
     * The list is null when the page has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One express address; type is the address kind handed to the edit screen.
     */
    public static class ListBean {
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
         * This is an int here, while AddAddressBean keeps the same flag as text. This class does
         * not define which values are used.
         */
        private int isDefault;
        private int type;

        /**
         * No-argument constructor. JSON parsing then sets the fields, type included, straight from
         * the keys.
         */
        public ListBean() {
        }

        /**
         * Fills every field except type, which keeps its default of 0. Type has no setter, so only
         * JSON parsing can set it.
         */
        public ListBean(String id, String name, String mobile, String province, String city, String dist, String address,
                        String lng, String lat, int isDefault) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.province = province;
            this.city = city;
            this.dist = dist;
            this.address = address;
            this.lng = lng;
            this.lat = lat;
            this.isDefault = isDefault;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getType() {
            return type;
        }
    }
}
