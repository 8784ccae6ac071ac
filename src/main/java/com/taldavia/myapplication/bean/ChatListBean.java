package com.taldavia.myapplication.bean;

import java.util.List;

/** The member's conversations, newest first. */
public class ChatListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /** The member he has messages with, the last message (a ContentBean as JSON), its time and his unread count. */
    public static class ResultBean {
        public ChatUser firend;
        public String content;
        public String time;
        public int unReadCount;
    }
}
