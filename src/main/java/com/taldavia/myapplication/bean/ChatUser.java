package com.taldavia.myapplication.bean;

/** One side of a chat. */
public class ChatUser {
    public int id;
    public String name;
    public String photo;
}
