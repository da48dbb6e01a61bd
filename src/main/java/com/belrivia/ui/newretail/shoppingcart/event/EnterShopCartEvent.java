/*
 * Empty marker event that carries no data, so only its type matters.
 */
package com.belrivia.ui.newretail.shoppingcart.event;

public class EnterShopCartEvent {
}
