/*
 * Writes msg at debug level to Android's log under tag.
 */
package com.taldavia.myapplication.util;

import android.util.Log;

public class DebugUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
