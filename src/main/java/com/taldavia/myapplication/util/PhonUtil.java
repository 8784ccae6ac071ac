package com.taldavia.myapplication.util;

import com.taldavia.myapplication.MyApplication;

/** The phone's screen, read from the application context. */
public class PhonUtil {
    public static int getScreenWidth() {
        return ScreenTools.instance(MyApplication.myApplicationContext).getScreenWidth();
    }
}
