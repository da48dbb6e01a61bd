/*
 * Carries the free-goods order preview as parsed from JSON, with read-only access. Address adds
 * addressInfo, which gives the full delivery address on one line.
 */
package com.belrivia.model.bean;

/**
 * The free-goods order about to be placed: the delivery address (null when none is chosen) and the
 * goods with their freight.
 */
public class ActivityOrderSubmitBean {
    private Address address;
    private Goods goods;

    public Address getAddress() {
        return address;
    }

    public Goods getGoods() {
        return goods;
    }

    public static class Address {
        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String door;

        public String addressInfo() {
            // Joins the five parts with no separator. For example, "P", "C", "A", "Road 1" and "Rm
            // 2" give "PCARoad 1Rm 2". A null part appears as the text null.
            return province + city + area + address + door;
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
    }

    public static class Goods {
        private String goods_name;
        private String images;
        /**
         * The freight is kept as the server's text and is not parsed into a number.
         */
        private String cost_freight;

        public String getGoods_name() {
            return goods_name;
        }

        public String getImages() {
            return images;
        }

        public String getCost_freight() {
            return cost_freight;
        }
    }
}
