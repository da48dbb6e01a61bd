package com.belrivia.model.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the user's retail (shopping) addresses.
 */
public class RetailAddressListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A retail address: the place (address) in its province / city / area, the door number, the
     * receiver's name, mobile and sex ("1" man, "0" woman), the position, and whether it is the
     * default ("default" 1).
     */
    public static class ListBean {
        private String id;
        private String name;
        private String mobile;
        private String sex;
        private String province;
        private String city;
        private String area;
        private String address;
        private String door;
        private String lat;
        private String lng;
        @SerializedName("default")
        private int defaultX;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getDoor() {
            return door;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getDefaultX() {
            return defaultX;
        }
    }
}
