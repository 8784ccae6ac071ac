package com.taldavia.myapplication.bean;

/** Reply of an agency application for a product. */
public class ProductDailiPostBean {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
