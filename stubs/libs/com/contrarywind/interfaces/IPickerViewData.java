/*
 * Stand-in for Android-PickerView's IPickerViewData (the library is not served here): an item
 * that names itself in a picker column.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
