package com.taldavia.myapplication.danli;

/** An EventBus message with the province the member is in ("PROVINCE"). */
public class SingletonBean {
    private final String message;
    private final String province;

    public SingletonBean(String message, String province) {
        this.message = message;
        this.province = province;
    }

    public String getMessage() {
        return message;
    }

    public String getProvince() {
        return province;
    }
}
