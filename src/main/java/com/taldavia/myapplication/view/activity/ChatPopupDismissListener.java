/*
 * Dismisses the activity's chat popup when the moust view is tapped, and does nothing if the popup
 * was never created or is already hidden.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;

//聊天弹出框关闭监听
public class ChatPopupDismissListener implements View.OnClickListener {
    final ChatPopupBinder binder;
    ChatPopupDismissListener(ChatPopupBinder binder) { this.binder = binder; }

    @Override
    public void onClick(View v) {
        if (ChatPopupActivity.getChatPopup(binder.activity) != null && ChatPopupActivity.getChatPopup(binder.activity).isShowing()) {
            ChatPopupActivity.getChatPopup(binder.activity).dismiss();
        }
    }

}
