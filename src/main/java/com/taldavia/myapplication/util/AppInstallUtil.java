/*
 * Asks the package manager for the named package: if it is found, the app is installed.
 */
package com.taldavia.myapplication.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether another app is on the phone. */
public class AppInstallUtil {

    public static boolean isInstall2(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the only sign of absence here, so it becomes false.
            return false;
        }
    }
}
