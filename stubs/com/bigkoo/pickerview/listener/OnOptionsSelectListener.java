// Stand-in for the Android-PickerView library's OnOptionsSelectListener: the indexes picked in the option picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
