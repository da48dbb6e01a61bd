/*
 * Pairs one cancel reason text with a selection flag that can be toggled after construction.
 */
package com.belrivia.model.bean;

public class CancelReasonBean {
    private String cancelReason;
    /**
     * The false initializer is always replaced, since the single constructor assigns this field
     * from its argument.
     */
    private boolean isReasonSelect = false;

    public CancelReasonBean(String cancelReason, boolean isReasonSelect) {
        this.cancelReason = cancelReason;
        this.isReasonSelect = isReasonSelect;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public boolean isReasonSelect() {
        return isReasonSelect;
    }

    public void setReasonSelect(boolean reasonSelect) {
        isReasonSelect = reasonSelect;
    }
}
