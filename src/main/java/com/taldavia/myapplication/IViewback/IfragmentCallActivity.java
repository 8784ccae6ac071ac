/*
 * Contract whose single method returns an Activity to the caller.
 */
package com.taldavia.myapplication.IViewback;

import android.app.Activity;

public interface IfragmentCallActivity {
    public Activity getActivityMethod();
}
