/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): its Builder, with the options the app
 * sets, hands a custom popup view its settings.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private PopupPosition position;
        private Boolean dismissOnBackPressed = true;
        private Boolean dismissOnTouchOutside = true;
        private boolean statusBarShadow;
        private boolean shadowBg = true;
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            shadowBg = shadow;
            return this;
        }

        public Builder hasStatusBarShadow(boolean shadow) {
            statusBarShadow = shadow;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Back-press and status-bar settings are stored but never passed on, so the popup has no
         * back handling. XPopup closes its popup on back by default.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.callback = callback;
            popup.position = position;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.shadowBg = shadowBg;
            return popup;
        }
    }
}
