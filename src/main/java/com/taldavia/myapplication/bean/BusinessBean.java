package com.taldavia.myapplication.bean;

/** The server's answer to a posted business notice. */
public class BusinessBean {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
