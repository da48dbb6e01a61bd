/*
 * Holds an activity-application result as an outer wrapper whose single data field carries a
 * nested record of string values. Callers reach every value through getData(), which returns null
 * until setData runs, so each nested read needs a null check first.
 */
package com.belrivia.model.bean;

public class ActivityApplyBean {

    /**
     * data : {"number":"5","help_num":"1","newshop_activity_plus_id":"3","user_id":"11","newshop_activity_id":"2","activity_id":"1","receive_id":"7","receive_type":"1","status":"2","surplus_time":"86340"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, even the counts and the remaining time, so callers parse numbers
     * themselves, and an absent value stays null rather than zero.
     */
    public static class DataBean {
        /**
         * number : 5
         * help_num : 1
         * newshop_activity_plus_id : 3
         * user_id : 11
         * newshop_activity_id : 2
         * activity_id : 1
         * receive_id : 7
         * receive_type : 1
         * status : 2
         * surplus_time : 86340
         */

        private String number;
        /**
         * Not in the sample above, so it stays null unless setCode is called.
         */
        private String code;
        private String help_num;
        private String newshop_activity_plus_id;
        private String user_id;
        private String newshop_activity_id;
        private String activity_id;
        private String receive_id;
        private String receive_type;
        private String status;
        /**
         * Held as text such as 86340; Integer.parseInt is needed before any arithmetic and throws
         * NumberFormatException on null or non-digit text.
         */
        private String surplus_time;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getNewshop_activity_id() {
            return newshop_activity_id;
        }

        public void setNewshop_activity_id(String newshop_activity_id) {
            this.newshop_activity_id = newshop_activity_id;
        }

        public String getNewshop_activity_plus_id() {
            return newshop_activity_plus_id;
        }

        public void setNewshop_activity_plus_id(String newshop_activity_plus_id) {
            this.newshop_activity_plus_id = newshop_activity_plus_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }


        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getReceive_type() {
            return receive_type;
        }

        public void setReceive_type(String receive_type) {
            this.receive_type = receive_type;
        }

        public String getHelp_num() {
            return help_num;
        }

        public void setHelp_num(String help_num) {
            this.help_num = help_num;
        }


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReceive_id() {
            return receive_id;
        }

        public void setReceive_id(String receive_id) {
            this.receive_id = receive_id;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(String surplus_time) {
            this.surplus_time = surplus_time;
        }
    }
}
