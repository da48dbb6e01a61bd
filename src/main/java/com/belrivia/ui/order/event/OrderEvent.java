/*
 * Mutable holder for an int type code and seven order counters. The type constants are the
 * distinct values 0x01 to 0x05. The one-argument constructor leaves every counter at zero, so only
 * the eight-argument constructor or the setters fill them.
 */
package com.belrivia.ui.order.event;

public class OrderEvent {

    public static final int ORDER_SAME_CITY = 0x01;    //切换同城配送
    public static final int ORDER_EXPRESS = 0x02;    //切换派件
    public static final int ORDER_TO_FRAGMENT = 0x03;
    public static final int ORDER_TYPE_UPDATE_COUNT = 0x04;    //刷新数量

    public static final int ORDER_LOGISTICS = 0x05;

    /**
     * Kept as a plain int, so any value is accepted, not only the constants declared above.
     */
    private int type;
    private int count;
    private int wait_num;
    private int have_num;
    private int unpaid_num;
    private int paid_num;
    private int complete_num;
    private int cancel_num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public void setHave_num(int have_num) {
        this.have_num = have_num;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(int unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public int getPaid_num() {
        return paid_num;
    }

    public void setPaid_num(int paid_num) {
        this.paid_num = paid_num;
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

    /**
     * Counters keep Java's default of 0, so a reader cannot tell "not sent" apart from a real zero
     * count.
     */
    public OrderEvent(int type) {
        this.type = type;
    }

    /**
     * Arguments are assigned in field order: type, count, then the wait, have, unpaid, paid,
     * complete and cancel numbers.
     */
    public OrderEvent(int type, int count, int wait_num, int have_num, int unpaid_num, int paid_num, int complete_num, int cancel_num) {
        this.type = type;
        this.count = count;
        this.wait_num = wait_num;
        this.have_num = have_num;
        this.unpaid_num = unpaid_num;
        this.paid_num = paid_num;
        this.complete_num = complete_num;
        this.cancel_num = cancel_num;
    }
}
