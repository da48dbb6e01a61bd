/*
 * Holds one page of a store's comments as a list of entries. Each entry gives a score, an
 * anonymity flag, a nickname, an avatar, a creation time and the comment text, through getters
 * only.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * One page of a store's comments.
 */
public class NewCommentBean {
    /**
     * Nothing in this class assigns it, so getList returns null until it is set, and it returns
     * the live list, not a copy.
     */
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private int score;
        /**
         * Text rather than a boolean, so any anonymity check compares strings.
         */
        private String is_anonymous;
        private String nickname;
        private String avatar;
        private String created_time;
        private String comment;

        public int getScore() {
            return score;
        }

        public String getIs_anonymous() {
            return is_anonymous;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getComment() {
            return comment;
        }
    }
}
