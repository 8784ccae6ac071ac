/*
 * Watches the decor view's layout passes to report keyboard show and hide to a listener, and hides
 * the soft keyboard through InputMethodManager.
 */
package com.taldavia.myapplication.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Hides the soft keyboard, and tells a screen when it shows and hides. */
public class KeyboardUtil {
    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    /** Hears the keyboard by how much of the window it covers: over a quarter of it is shown. */
    public static void setListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda change the last known state, so the listener fires
        // only when the state changes, not on every layout.
        boolean[] shown = {false};
        // The layout listener is never removed here, so it lasts as long as the decor view.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // Covered height is root height minus the visible frame's bottom: e.g. root 2000 and
            // visible bottom 1200 give 800, above the quarter of 500, so the keyboard counts as
            // shown.
            int covered = root.getHeight() - visible.bottom;
            if (covered > root.getHeight() / 4 != shown[0]) {
                shown[0] = !shown[0];
                if (shown[0]) {
                    listener.onKeyboardShown(covered);
                } else {
                    // The hidden call passes the current covered height, which by then is a
                    // quarter of the root or less.
                    listener.onKeyboardHidden(covered);
                }
            }
        });
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static boolean isSoftInputShow(Activity activity) {
        View focus = activity.getCurrentFocus();
        // True when the focused view is the input method's current target, which is not the same
        // as the keyboard being visible on screen.
        return focus != null && manager(activity).isActive(focus);
    }

    public static void hideSoftInput(Context context) {
        // Without a focused view there is no window token, so nothing is done; a context that is
        // not an Activity is ignored too.
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            manager(context).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void closeKeybord(EditText editText, Context context) {
        // Uses the edit text's own window token, so the text field need not hold focus.
        manager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
