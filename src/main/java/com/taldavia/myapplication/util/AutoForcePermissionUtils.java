/*
 * Adapts PermissionHelper's granted and denied callback to this class's own PermissionCallback,
 * passing the requested permissions straight through.
 */
package com.taldavia.myapplication.util;

import android.app.Activity;

import com.taldavia.myapplication.utils.PermissionHelper;

/** Asks for permissions, under the names the post and call screens use (see PermissionHelper). */
public class AutoForcePermissionUtils {

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        // The anonymous callback only forwards onGranted to onPermissionGranted and onDenied to
        // onPermissionDenied, so when and how often each fires is up to PermissionHelper.
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                callback.onPermissionGranted();
            }

            @Override
            public void onDenied() {
                callback.onPermissionDenied();
            }
        }, permissions);
    }
}
