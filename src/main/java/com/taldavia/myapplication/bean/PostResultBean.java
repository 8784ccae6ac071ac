package com.taldavia.myapplication.bean;

/** The server's answer, as a text to show. */
public class PostResultBean {
    private String result;

    public String getResult() {
        return result;
    }
}
