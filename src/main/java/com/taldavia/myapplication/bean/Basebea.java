package com.taldavia.myapplication.bean;

/** The plain reply envelope: a status code and a message. */
public class Basebea {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
