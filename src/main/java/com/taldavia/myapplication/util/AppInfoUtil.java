/*
 * Both getters read this package's PackageInfo through the application context MyApplication
 * holds, and fall back to 0 or an empty string when the package manager can't find it.
 */
package com.taldavia.myapplication.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.taldavia.myapplication.MyApplication;

/** This app's version, as its package gives it. */
public class AppInfoUtil {

    public static int getVersionCode() {
        PackageInfo info = info();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = info();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo info() {
        try {
            // Flags 0 asks for no extra data; only the version fields are read.
            return MyApplication.myApplicationContext.getPackageManager().getPackageInfo(MyApplication.myApplicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
