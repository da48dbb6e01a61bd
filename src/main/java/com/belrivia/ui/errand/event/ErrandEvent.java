/*
 * Carries an event type plus seven per-status order counts, so one object can either just signal
 * an action or deliver a full set of counts. The int constants are the values expected in
 * eventType. Subscribers read eventType first and then, where relevant, the counts through the
 * getters. Every field has a setter, so an event can be changed after it is built.
 */
package com.belrivia.ui.errand.event;

public class ErrandEvent {
    /**
     * 订单刷新
     */
    public static final int ERRAND_TYPE_UPDATE_COUNT = 1;
    /**
     * 支付
     */
    public static final int ORDER_ERRAND_PAY = 4;
    /**
     * 收货
     */
    public static final int ORDER_ERRAND_RECEIVE = 5;
    /**
     * Holds one of the constants above; nothing here rejects other values.
     */
    private int eventType;
    private int unpaid_num;
    private int wait_num;
    private int pick_num;
    private int send_num;
    private int deliver_num;
    private int complete_num;
    private int cancel_num;

    /**
     * Fills the type and all seven counts in one call; the argument order must match the field
     * order, because all eight are ints and a swap would not be caught at compile time.
     */
    public ErrandEvent(int eventType, int unpaid_num, int wait_num, int pick_num, int send_num, int deliver_num, int complete_num, int cancel_num) {
        this.eventType = eventType;
        this.unpaid_num = unpaid_num;
        this.wait_num = wait_num;
        this.pick_num = pick_num;
        this.send_num = send_num;
        this.deliver_num = deliver_num;
        this.complete_num = complete_num;
        this.cancel_num = cancel_num;
    }

    /**
     * Signal-only form: every count keeps Java's default of 0, so a subscriber cannot tell "no
     * counts sent" from "all counts are zero".
     */
    public ErrandEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(int unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public int getPick_num() {
        return pick_num;
    }

    public void setPick_num(int pick_num) {
        this.pick_num = pick_num;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public int getDeliver_num() {
        return deliver_num;
    }

    public void setDeliver_num(int deliver_num) {
        this.deliver_num = deliver_num;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public int getCancel_num() {
        return cancel_num;
    }

    public void setCancel_num(int cancel_num) {
        this.cancel_num = cancel_num;
    }
}
