package com.taldavia.myapplication.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Hides the soft keyboard. */
public class KeyboardUtil {
    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static boolean isSoftInputShown(Activity activity) {
        View focus = activity.getCurrentFocus();
        return focus != null && manager(activity).isActive(focus);
    }

    public static void hideSoftInput(Context context) {
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            manager(context).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void closeKeybord(EditText editText, Context context) {
        manager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
