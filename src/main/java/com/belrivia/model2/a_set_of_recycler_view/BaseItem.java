/*
 * Contract for a list row: fill its widgets for a position and bean, then expose its whole view.
 */
package com.belrivia.model2.a_set_of_recycler_view;

import android.view.View;

public interface BaseItem {

    void setItemContent(int position, ItemBean itemBean);

    View getView();

}
