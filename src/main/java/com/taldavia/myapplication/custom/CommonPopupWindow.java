/*
 * Built through Builder: create inflates the layout and makes a focusable popup with a transparent
 * background, then hands the inflated view to ViewInterface so the caller can wire up its
 * children. Each show call lowers the host activity's window alpha to backGroundLevel. The dismiss
 * listener installed in the constructor restores it to 1 before any caller listener runs. Dimming
 * works only when the context is an Activity.
 */
package com.taldavia.myapplication.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The app's popup window: built from a layout that the caller fills in getChildView; it dims the
 * screen behind it to the given level while it shows.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    private float backGroundLevel = 1f;

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Context context, View content, int width, int height) {
        // Passing true makes the popup focusable, so it takes key input such as the back key.
        super(content, width, height, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Passing null still installs the wrapping listener, so the screen returns to full
        // brightness on dismiss even when no caller listener is set.
        setOnDismissListener(null);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // A caller's later setOnDismissListener also goes through this override, so the alpha
        // restore can't be replaced; the caller's listener runs after it.
        super.setOnDismissListener(() -> {
            dim(1f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The dim happens after the window is shown; with the default level of 1 nothing visibly
        // changes.
        dim(backGroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dim(backGroundLevel);
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is normal and lower values are darker.
     * With a context that is not an Activity, such as an application context, it does nothing.
     */
    private void dim(float level) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = level;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable;
        private float backGroundLevel = 1f;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        /** Dims the screen behind the popup by amount (0 none, 1 black). */
        public Builder setDimAmount(float amount) {
            // For example, amount 0.3 gives level 0.7, which becomes the window alpha while the
            // popup shows.
            return setBackGroundLevel(1f - amount);
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public CommonPopupWindow create() {
            // layoutResId stays 0 unless setView was called, so setView must come before create.
            // Because the view is inflated with a null parent, the root's layout params from XML
            // are dropped and the builder's width and height apply instead.
            View content = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popup = new CommonPopupWindow(context, content, width, height);
            popup.setOutsideTouchable(outsideTouchable);
            popup.backGroundLevel = backGroundLevel;
            if (viewInterface != null) {
                // This runs after the popup is built, so the callback can look up views inside
                // content; it does not receive the popup itself.
                viewInterface.getChildView(content, layoutResId);
            }
            return popup;
        }
    }
}
