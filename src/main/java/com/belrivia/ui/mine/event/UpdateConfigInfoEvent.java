/*
 * Empty marker event that carries no data; BigCustomerSubmitFragment posts one on EventBus after a
 * successful submission.
 */
package com.belrivia.ui.mine.event;

public class UpdateConfigInfoEvent {
    public UpdateConfigInfoEvent() {
    }
}
