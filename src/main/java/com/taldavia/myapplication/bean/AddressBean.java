package com.taldavia.myapplication.bean;

/** A place found by a map search: its name and address. */
public class AddressBean {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
