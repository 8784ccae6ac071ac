package com.taldavia.myapplication.bean;

import java.util.List;

/** A page of a chat's history, oldest first, with both sides. */
public class ChatDetailBean {
    public ChatUser firend;
    public ChatUser user;
    public List<ServerToUserMessageBean> messages;
}
