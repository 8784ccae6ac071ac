package com.taldavia.myapplication.bean;

/** A kind of live stream. */
public class TwoLevelLiveTypeListBean {
    private String name;

    public String getName() {
        return name;
    }
}
