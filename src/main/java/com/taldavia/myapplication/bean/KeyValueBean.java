/*
 * Pairs a name with a string value, both settable and unchecked, so either may be null or empty.
 */
package com.taldavia.myapplication.bean;

public class KeyValueBean {
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
