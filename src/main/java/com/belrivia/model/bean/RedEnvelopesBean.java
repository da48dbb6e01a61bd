package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of the user's red packets.
 */
public class RedEnvelopesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A red packet: its kind (type), amount, validity and the orders it applies to.
     */
    public static class ListBean {
        private int id;
        private String type;
        private String price;
        private String validity;
        private String orderType;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getValidity() {
            return validity;
        }

        public String getOrderType() {
            return orderType;
        }
    }
}
