package com.taldavia.myapplication.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/** Asks the member to confirm, with a title and a message. */
public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    public void showConfirmDialog(Activity activity, View parent, boolean cancelable, String title, String message,
                                  ConfirmListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }
}
