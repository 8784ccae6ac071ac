package com.taldavia.myapplication.bean;

/** A request for a page of chat history older than LastMessageId (0: the newest). */
public class ParameBean {
    public int firendId;
    public int LastMessageId;
    public int pageSize;
}
