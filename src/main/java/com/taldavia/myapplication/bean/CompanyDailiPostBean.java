/*
 * Reads back the message text of an answer that carries nothing else.
 */
package com.taldavia.myapplication.bean;

public class CompanyDailiPostBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
