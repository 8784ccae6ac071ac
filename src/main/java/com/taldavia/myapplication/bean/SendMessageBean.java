package com.taldavia.myapplication.bean;

/** A chat message sent to receiverId; content is a ContentBean as JSON. */
public class SendMessageBean {
    public String content;
    public int receiverId;
}
