package com.belrivia.model.bean;

/**
 * A choice of a selection list (a day, a goods type) and whether it is the chosen one.
 */
public class SelectBean {
    private String name;
    private boolean selected;

    public SelectBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
