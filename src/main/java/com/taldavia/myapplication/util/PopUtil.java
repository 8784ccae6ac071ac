/*
 * A single shared instance builds two popups: an AlertDialog whose buttons call a confirm
 * listener, and a bottom sheet from pop_photon_view whose three buttons close it and call a camera
 * or album listener.
 */
package com.taldavia.myapplication.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.CommonPopupWindow;

/** The app's small popups: confirm with two buttons, and camera or album. */
public class PopUtil {
    private static final PopUtil INSTANCE = new PopUtil();

    public interface PopDoubleHintClickListener {
        void sure();

        void cacle();
    }

    public interface PopCameraClickListener {
        void takePhoto();

        void chosePhoto();
    }

    public static PopUtil getInstance() {
        return INSTANCE;
    }

    /** Asks to confirm: 确定 calls sure, 取消 cacle. */
    public void showDouble(Activity activity, View parent, boolean cancelable, String title, String message,
                           PopDoubleHintClickListener listener) {
        // When cancelable lets a back press or an outside tap close the dialog, neither sure nor
        // cacle is called.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> listener.sure())
                .setNegativeButton("取消", (dialog, which) -> listener.cacle())
                .show();
    }

    /** The camera / album / cancel sheet along the bottom of parent. */
    public void showCapturePop(Activity activity, View parent, PopCameraClickListener listener) {
        // A one-element array lets the click lambdas, written before create returns, reach the
        // popup so they can dismiss it.
        CommonPopupWindow[] popup = new CommonPopupWindow[1];
        popup[0] = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.pop_photon_view)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setViewOnclickListener((view, layoutResId) -> {
                    // The sheet is dismissed before the listener runs, so it is gone before the
                    // camera or album screen starts.
                    view.findViewById(R.id.take_photo).setOnClickListener(v -> {
                        popup[0].dismiss();
                        listener.takePhoto();
                    });
                    view.findViewById(R.id.chose_photo).setOnClickListener(v -> {
                        popup[0].dismiss();
                        listener.chosePhoto();
                    });
                    // Cancel only dismisses the sheet and calls no listener.
                    view.findViewById(R.id.cacle).setOnClickListener(v -> popup[0].dismiss());
                })
                .create();
        // Gravity.BOTTOM with zero offsets puts the sheet on the bottom edge of parent's window.
        popup[0].showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
