/*
 * An event with no fields; its type alone carries the message.
 */
package com.belrivia.ui.newretail.goods.event;

public class RefreshShopCartDataEvent {
}
