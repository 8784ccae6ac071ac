/*
 * Converts dp to pixels through the display metrics, so 10 dp at density 3.0 gives 30.0 px.
 */
package com.taldavia.myapplication.album.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/** Sizes of this phone's screen. */
public class TDevice {

    public static float dipToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
