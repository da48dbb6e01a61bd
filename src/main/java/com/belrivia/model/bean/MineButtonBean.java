package com.belrivia.model.bean;

/**
 * A button of the "me" grid: its label, icon and the action it stands for (type).
 */
public class MineButtonBean {
    private String buttonName;
    private int buttonIcon;
    private String type;

    public MineButtonBean(String buttonName, int buttonIcon, String type) {
        this.buttonName = buttonName;
        this.buttonIcon = buttonIcon;
        this.type = type;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getButtonIcon() {
        return buttonIcon;
    }

    public String getType() {
        return type;
    }
}
