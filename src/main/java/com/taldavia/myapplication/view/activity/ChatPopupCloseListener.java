package com.taldavia.myapplication.view.activity;

import android.view.View;

//聊天弹出框关闭监听
public class ChatPopupCloseListener implements View.OnClickListener {
    final ChatPopupBinder binder;
    ChatPopupCloseListener(ChatPopupBinder binder) { this.binder = binder; }
    @Override
    public void onClick(View v) {

        if (ActivityProductDetail.getChatPopup(binder.activity) != null && ActivityProductDetail.getChatPopup(binder.activity).isShowing()) {
            ActivityProductDetail.getChatPopup(binder.activity).dismiss();
        }
    }

}
