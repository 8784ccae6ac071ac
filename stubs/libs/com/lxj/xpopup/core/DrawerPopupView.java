/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): a popup that slides in from a side
 * (left unless the builder set another position).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int gravity() {
        if (position == PopupPosition.Right) {
            return Gravity.END | Gravity.FILL_VERTICAL;
        }
        if (position == PopupPosition.Bottom) {
            return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        }
        return Gravity.START | Gravity.FILL_VERTICAL;
    }
}
