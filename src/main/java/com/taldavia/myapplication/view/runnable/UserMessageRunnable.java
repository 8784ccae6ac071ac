package com.taldavia.myapplication.view.runnable;

import com.taldavia.myapplication.bean.ServerToUserMessageBean;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

/** Adds a message that the hub pushed to the open chat, on the main thread. */
public class UserMessageRunnable implements Runnable {
    private final ActivityCompanyBlog activity;
    private final ServerToUserMessageBean message;

    public UserMessageRunnable(ActivityCompanyBlog activity, ServerToUserMessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.addMessage(message);
    }
}
