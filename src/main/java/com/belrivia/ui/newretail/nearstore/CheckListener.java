/*
 * Callback reporting that the item at position has become checked or unchecked.
 */
package com.belrivia.ui.newretail.nearstore;

public interface CheckListener {
    void check(int position, boolean isChecked);
}
