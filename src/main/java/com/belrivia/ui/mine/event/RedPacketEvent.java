package com.belrivia.ui.mine.event;

/**
 * A red packet picked in the list: the result code for the caller and the packet as JSON.
 */
public class RedPacketEvent {

    private int resultCode;
    private String content;

    public RedPacketEvent(int resultCode, String content) {
        this.resultCode = resultCode;
        this.content = content;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getContent() {
        return content;
    }
}
