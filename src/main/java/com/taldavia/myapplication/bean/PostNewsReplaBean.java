package com.taldavia.myapplication.bean;

/** The answer to a posted comment or reply. */
public class PostNewsReplaBean {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
