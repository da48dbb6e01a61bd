/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.belrivia.ui.newretail.store.event;

public class StoreLookGoodsEvent {
}
