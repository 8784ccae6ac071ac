/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (the library is not served here):
 * hears the positions chosen in the picker's columns.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
