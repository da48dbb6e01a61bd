/*
 * Returns a list of express company entries, each with two int ids, a name, an image reference and
 * a quoted price held as text.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The express companies that can take an order, with their quote.
 */
public class ExpressBean {
    /**
     * Null until filled.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int admin_id;
        private String express_name;
        private String image;
        /**
         * Text, not a number, so comparing quotes needs parsing first.
         */
        private String price;

        public int getId() {
            return id;
        }

        public int getAdmin_id() {
            return admin_id;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
