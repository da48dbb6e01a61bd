// Stand-in for the wheel view library's IPickerViewData: an item that gives its own text to a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
