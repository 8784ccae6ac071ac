package com.taldavia.myapplication.bean;

/** A chat message; content is a ContentBean as JSON. */
public class ServerToUserMessageBean {
    public int id;
    public int senderId;
    public String content;
}
