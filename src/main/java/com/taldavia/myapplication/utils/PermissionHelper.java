/*
 * Checks the given permissions one by one and, at the first one not granted, parks the callback in
 * a single static slot and asks the system for the whole set; when none is missing it calls
 * onGranted at once. The activity's result hook must pass the system's answer to
 * onRequestPermissionsResult, which takes the parked callback and reports denied unless every
 * result is granted. Only one request can wait at a time.
 */
package com.taldavia.myapplication.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs the callback once the permissions are granted, asking the member first when they are not;
 * the activity hands the answer on (BaseActivity.onRequestPermissionsResult).
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 7;
    private static PermissionCallback pending;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stored before asking so the answer can find it; a second request before the
                // answer replaces the first callback.
                pending = callback;
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Answers for another request code, or with no callback waiting, are ignored.
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionCallback callback = pending;
        // Cleared before calling, so a repeated answer does nothing and a callback that starts a
        // new request keeps its own slot.
        pending = null;
        // Android hands back an empty array when the request is cancelled, which counts as denied
        // here.
        if (grantResults.length == 0) {
            callback.onDenied();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
