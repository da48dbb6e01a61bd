/*
 * Marker interface that ImplPreferencesHelper implements; it declares no methods.
 */
package com.belrivia.model.prefs;

public interface PreferencesHelper {
}
