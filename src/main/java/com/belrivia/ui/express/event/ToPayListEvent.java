/*
 * Marker event with no data; its type alone is the signal subscribers react to.
 */
package com.belrivia.ui.express.event;

public class ToPayListEvent {

    public ToPayListEvent() {
    }
}
