package com.taldavia.myapplication.custom;

import android.content.Context;
import android.widget.PopupWindow;

/** The app's popup window. */
public class CommonPopupWindow extends PopupWindow {
    public CommonPopupWindow(Context context) {
        super(context);
    }
}
