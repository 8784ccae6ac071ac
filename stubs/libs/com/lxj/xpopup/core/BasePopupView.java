/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): a popup is a dimmed layer over the
 * activity's window holding the popup's own layout, placed by gravity(); a tap on the dim closes
 * it unless told not to.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupPosition position;
    public boolean dismissOnTouchOutside = true;
    public boolean shadowBg = true;
    public SimpleCallback callback;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Where the popup's layout sits in the window. */
    protected int gravity() {
        return Gravity.CENTER;
    }

    /**
     * Only onCreate runs, on the first show, and nothing animates in. XPopup animates its popup in
     * and also calls onCreated and onShow on the callback.
     */
    public BasePopupView show() {
        if (getParent() == null) {
            if (!created) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                content.setClickable(true);
                LayoutParams params = new LayoutParams(content.getLayoutParams());
                params.gravity = gravity();
                addView(content, params);
                if (!shadowBg) {
                    setBackgroundColor(Color.TRANSPARENT);
                }
            }
            ViewGroup window = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (!created) {
                created = true;
                onCreate();
            }
        }
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /**
     * The layer goes at once, with no closing animation, and then onDismiss is called.
     */
    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (callback != null) {
                callback.onDismiss(this);
            }
        }
    }

    public void destroy() {
        dismiss();
    }
}
