/*
 * Marker event with no data; posting it on EventBus makes ErrandAddressBookFragment open the
 * add-address screen.
 */
package com.belrivia.ui.errand.event;

public class AddAddressEvent {
}
