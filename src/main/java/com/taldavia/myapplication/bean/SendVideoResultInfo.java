package com.taldavia.myapplication.bean;

/** The server's answer to a published video (kept as JSON): the new video's id. */
public class SendVideoResultInfo {
    private int statusCode;
    private String msg;
    private int result;
}
