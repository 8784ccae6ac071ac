/*
 * Stand-in for AutoSize (me.jessyan:autosize, which no registry here serves): scales a screen so
 * that its width is the design width, 360dp.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AutoSize {
    private static final float DESIGN_WIDTH_DP = 360f;

    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
