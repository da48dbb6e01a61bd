package com.belrivia.model.bean;

/**
 * The answer to adding or editing a retail address; the screens read nothing from it.
 */
public class RetailAddAddressBean {
}
