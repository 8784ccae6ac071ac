package com.taldavia.myapplication.bean;

/** The plain reply envelope: a status code, a message and a text result. */
public class Basebea {
    private int statusCode;
    private String msg;
    private String result;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
