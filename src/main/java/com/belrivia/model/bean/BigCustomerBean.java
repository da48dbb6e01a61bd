/*
 * Wraps a list of selectable BigCustomerItemBean entries together with an int count. The count is
 * stored apart from the list and nothing keeps the two in step: count defaults to 0 and getList
 * returns null until setList runs.
 */
package com.belrivia.model.bean;

import java.util.List;

public class BigCustomerBean {

    /**
     * count : 2
     */
    private List<BigCustomerItemBean> list;
    private int count;

    public List<BigCustomerItemBean> getList() {
        return list;
    }

    public void setList(List<BigCustomerItemBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * One entry with three strings and a selection flag that the list holder can toggle through
     * setSelect.
     */
    public static class BigCustomerItemBean{
        /**
         * agentId : 2
         * distance : 120.0
         */

        private String agentId;
        private String agentShop;
        /**
         * Kept as a String, so a value such as 120.0 must be parsed before comparing distances;
         * compared as text, 99.0 sorts after 120.0 because 9 follows 1.
         */
        private String distance;

        /**
         * Defaults to false; only the four-argument constructor or setSelect changes it.
         */
        private boolean select;


        public BigCustomerItemBean(String agentId, String agentShop, String distance, boolean select){
            this.agentId = agentId;
            this.agentShop = agentShop;
            this.distance = distance;
            this.select = select;
        }

        /**
         * Leaves select at its default of false.
         */
        public BigCustomerItemBean(String agentId, String agentShop, String distance){
            this.agentId = agentId;
            this.agentShop = agentShop;
            this.distance = distance;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentShop() {
            return agentShop;
        }

        public void setAgentShop(String agentShop) {
            this.agentShop = agentShop;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
