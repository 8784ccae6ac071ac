package com.taldavia.myapplication.bean;

/** An EventBus message between screens: a type with an id, or a string. */
public class Message {
    private int type;
    private int id;
    private String str;

    public Message() {
    }

    public Message(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
