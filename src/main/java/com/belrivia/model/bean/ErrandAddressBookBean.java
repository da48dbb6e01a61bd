/*
 * Wraps a list of errand address entries; the outer class only returns that list. Each entry keeps
 * a name, a phone, the place text, the door detail, coordinates as text and a default flag. An
 * entry can be built through the full constructor or left empty through the no-argument one.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of the errand address book.
 */
public class ErrandAddressBookBean {
    /**
     * Null until filled. The getter returns this same list reference, so a caller that changes the
     * list changes this page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One errand address: the place (address), the door / floor (detail) and its position.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String mobile;
        private String address;
        private String detail;
        /**
         * Longitude and latitude are held as text, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String lng;
        private String lat;
        /**
         * An int flag rather than a boolean; it is 0 when the entry comes from the no-argument
         * constructor and is never filled.
         */
        private int isDefault;

        public ListBean() {
        }

        public ListBean(String id, String name, String mobile, String address, String detail, String lng, String lat,
                        int isDefault) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.address = address;
            this.detail = detail;
            this.lng = lng;
            this.lat = lat;
            this.isDefault = isDefault;
        }

        public String getId() {
            return id;
        }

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

        public int getIsDefault() {
            return isDefault;
        }
    }
}
