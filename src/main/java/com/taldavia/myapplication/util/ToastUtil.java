/*
 * Shows msg as a short toast through the application context, so it needs no screen but must run
 * on a thread with a Looper, such as the main thread.
 */
package com.taldavia.myapplication.util;

import android.widget.Toast;

import com.taldavia.myapplication.MyApplication;

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.myApplicationContext, msg, Toast.LENGTH_SHORT).show();
    }
}
