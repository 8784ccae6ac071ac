/*
 * Holds a reply's int statusCode and msg text, readable only through getters.
 */
package com.taldavia.myapplication.bean;

/** Reply of a report. */
public class PostReportBean {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
