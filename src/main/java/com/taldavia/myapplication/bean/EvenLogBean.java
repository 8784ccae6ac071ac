package com.taldavia.myapplication.bean;

/** The events of an industry, as the server tells them. */
public class EvenLogBean {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
