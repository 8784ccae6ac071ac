package com.taldavia.myapplication.bean;

/** The server's answer to following or unfollowing a member. */
public class FocusBean {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
