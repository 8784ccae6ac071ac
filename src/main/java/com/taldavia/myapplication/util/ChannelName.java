/*
 * Reads the UMENG_CHANNEL meta-data entry from the app's manifest through the package manager.
 */
package com.taldavia.myapplication.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The store channel the app was built for: the manifest's UMENG_CHANNEL. */
public class ChannelName {
    public static String getChannelName(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // Without any meta-data the result is ""; with meta-data but no such key it is the
            // text "null", since String.valueOf turns a null object into that.
            return info.metaData == null ? "" : String.valueOf(info.metaData.get("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
