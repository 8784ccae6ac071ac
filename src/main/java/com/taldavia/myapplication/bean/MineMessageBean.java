package com.taldavia.myapplication.bean;

import java.util.List;

/** The member's messages, newest first; content is a ContentBean as JSON. */
public class MineMessageBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String senderName;
        private String content;

        public String getSenderName() {
            return senderName;
        }

        public String getContent() {
            return content;
        }
    }
}
