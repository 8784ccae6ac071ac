package com.taldavia.myapplication.bean;

/** A tab of an exhibition page: its link, and whether it is chosen. */
public class TabBean {
    private String url;
    private boolean isboolean;

    public String getUrl() {
        return url;
    }

    public boolean isIsboolean() {
        return isboolean;
    }
}
