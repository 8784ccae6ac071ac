package com.taldavia.myapplication.album.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class MyStatusBarUtil {
    /** Paints the status bar in the given colour resource. */
    public static void statusBarTintColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
