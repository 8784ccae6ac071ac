package com.taldavia.myapplication.bean;

/** A service the points can be exchanged for: its picture, name and price in points. */
public class ProductServerListBean {
    private String name;
    private String uri;
    private String des;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public String getDes() {
        return des;
    }
}
