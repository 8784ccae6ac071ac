/*
 * Each call to instance builds a new object that reads the context's display metrics.
 */
package com.taldavia.myapplication.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density conversions.
 */
public class ScreenTools {
    private final DisplayMetrics metrics;

    private ScreenTools(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    public int px2dip(int px) {
        // Adding 0.5 before the cast rounds to the nearest whole number, e.g. 10 px at density 3.0
        // is 3.33 + 0.5, which gives 3 dp.
        return (int) (px / metrics.density + 0.5f);
    }

    public int dip2px(int dp) {
        // Same rounding the other way: 1 dp at density 2.75 is 2.75 + 0.5, which gives 3 px.
        return (int) (dp * metrics.density + 0.5f);
    }
}
