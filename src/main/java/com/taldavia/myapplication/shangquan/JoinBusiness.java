package com.taldavia.myapplication.shangquan;

import android.app.Activity;

/** The news tab's post button: posting a business notice (joined with the business posts). */
public class JoinBusiness {
    public static void HBshowpopu(Activity activity) {
    }
}
