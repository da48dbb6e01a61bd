/*
 * Empty interface; it declares no methods for any implementer or caller.
 */
package com.belrivia.model.http.api;

public interface RetailApis {
}
