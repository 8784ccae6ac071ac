/* Stand-in for XPopup (com.lxj.xpopup, not served here): a popup along the bottom of the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int gravity() {
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }
}
