package com.taldavia.myapplication.bean;

/** A picture of a post. */
public class DynamicPictureBean {
    private String imaUrl;

    public String getImaUrl() {
        return imaUrl;
    }
}
