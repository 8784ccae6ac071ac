package com.taldavia.myapplication.popu;

import android.app.Activity;
import android.view.WindowManager;

public class TipsUtil {
    /** Dims the screen behind a popup (1 is no dimming). */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
