/*
 * Event pairing an int type, meant to be compared with the three constants, with an optional new
 * avatar string. The shown code only stores and returns both values.
 */
package com.belrivia.ui.mine.event;

public class UserInfoUpdateEvent {

    /**
     * 同步用户信息
     * */
    public static final int SYNC_USER_INFO = 0x00;

    /**
     * 修改头像
     * */
    public static final int UPDATE_AVATAR = 0x01;

    /**
     * 修改昵称
     * */
    public static final int UPDATE_NAME = 0x02;

    private int type;

    private String newAvatarStr;

    public UserInfoUpdateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfoUpdateEvent(int type, String newAvatarStr) {
        this.type = type;
        this.newAvatarStr = newAvatarStr;
    }

    /**
     * Leaves type at its default 0, which equals SYNC_USER_INFO, so an event built with only an
     * avatar string reads as a sync unless setType is called afterwards.
     */
    public UserInfoUpdateEvent(String newAvatarStr) {
        this.newAvatarStr = newAvatarStr;
    }

    public String getNewAvatarStr() {
        return newAvatarStr;
    }

    public void setNewAvatarStr(String newAvatarStr) {
        this.newAvatarStr = newAvatarStr;
    }
}
