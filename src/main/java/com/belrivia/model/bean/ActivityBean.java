/*
 * Holds the free-goods activity response as Gson fills it. ActivityInfo carries the rule, a
 * NewShopActivity with its receive type and a list of NewShopActivityPlus goods rows, and each row
 * may point to a FreeReceive listing helper users. Fields have getters only, so values come only
 * from JSON parsing. No field is annotated, so each field name must match its JSON key exactly.
 * User also serves as an entry in a multi-type list.
 */
package com.belrivia.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * The free-goods activity (requestActivity): the activity with its rule, its receive type and its
 * goods rows; each row carries the user's claim (free_receive) once one was started.
 */
public class ActivityBean {
    /**
     * This stays null when the response has no activity key, so callers must check it before
     * reading the rule or the goods.
     */
    private ActivityInfo activity;

    public ActivityInfo getActivity() {
        return activity;
    }

    public static class ActivityInfo {
        private String rule;
        private NewShopActivity newshopactivity;
        /**
         * The list is null, not empty, when the key is missing from the JSON.
         */
        private List<NewShopActivityPlus> newshopactivityplus;

        public String getRule() {
            return rule;
        }

        public NewShopActivity getNewshopactivity() {
            return newshopactivity;
        }

        public List<NewShopActivityPlus> getNewshopactivityplus() {
            return newshopactivityplus;
        }
    }

    public static class NewShopActivity {
        private int receive_type;

        public int getReceive_type() {
            return receive_type;
        }
    }

    public static class NewShopActivityPlus {
        private String activity_id;
        private String newshop_activity_id;
        private String newshop_activity_plus_id;
        private String goods_name;
        private String content;
        private String images;
        private String share_images;
        private int number;
        /**
         * This is null for a goods row that has no claim, so code reading the status or helpers
         * has to check it first.
         */
        private FreeReceive free_receive;

        public String getActivity_id() {
            return activity_id;
        }

        public String getNewshop_activity_id() {
            return newshop_activity_id;
        }

        public String getNewshop_activity_plus_id() {
            return newshop_activity_plus_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getShare_images() {
            return share_images;
        }

        public int getNumber() {
            return number;
        }

        public FreeReceive getFree_receive() {
            return free_receive;
        }
    }

    public static class FreeReceive {
        private String receive_id;
        private String order_id;
        private int receive_type;
        private int status;
        /**
         * Unlike the other counts, this is held as a long. Its unit is whatever the server sends,
         * and nothing here converts it.
         */
        private long surplus_time;
        private int number;
        private int help_num;
        private List<User> user;

        public String getReceive_id() {
            return receive_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getReceive_type() {
            return receive_type;
        }

        public int getStatus() {
            return status;
        }

        public long getSurplus_time() {
            return surplus_time;
        }

        public int getNumber() {
            return number;
        }

        public int getHelp_num() {
            return help_num;
        }

        public List<User> getUser() {
            return user;
        }
    }

    /**
     * A helper's avatar (item type 0), or the trailing "still missing" entry (item type 1) that the
     * adapter adds with the count of helpers still needed.
     */
    public static class User implements MultiItemEntity {
        private String avatar;
        private boolean surplus;
        private int surplusCount;

        public User() {
        }

        /**
         * Builds the trailing entry. With surplus true, getItemType returns 1, and avatar stays
         * null.
         */
        public User(boolean surplus, int surplusCount) {
            this.surplus = surplus;
            this.surplusCount = surplusCount;
        }

        @Override
        public int getItemType() {
            // Helpers parsed from JSON keep surplus at its default of false, so they get type 0.
            // Only entries built with surplus true get type 1.
            return surplus ? 1 : 0;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSurplusCount() {
            return surplusCount;
        }
    }
}
