package com.belrivia.model.bean;

import java.util.List;

/**
 * The agents near a shop applicant, with their distance in km; selected marks the chosen one.
 */
public class SelectAgentBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String agent_name;
        private String distance;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getDistance() {
            return distance;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
