package com.taldavia.myapplication.view.runnable;

import com.taldavia.myapplication.bean.ChatDetailBean;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

/** Shows a page of the chat that the hub sent, on the main thread. */
public class ChatDetailRunnable implements Runnable {
    private final ActivityCompanyBlog activity;
    private final ChatDetailBean chatDetail;

    public ChatDetailRunnable(ActivityCompanyBlog activity, ChatDetailBean chatDetail) {
        this.activity = activity;
        this.chatDetail = chatDetail;
    }

    @Override
    public void run() {
        activity.bindChatDetail(chatDetail);
    }
}
