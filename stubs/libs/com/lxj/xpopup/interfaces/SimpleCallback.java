/* Stand-in for XPopup (com.lxj.xpopup, not served here): hears when a popup closes. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
