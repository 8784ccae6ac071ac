package com.taldavia.myapplication.bean;

/** The number of unread messages. */
public class UnReadMessageBean {
    private int result;

    public int getResult() {
        return result;
    }
}
