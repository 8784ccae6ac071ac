package com.taldavia.myapplication.listener;

/** A link opened in a web page fragment, handed to the host. */
public interface WebCallback {
    void onWebEvent(String title, String titleUrl, String url, String ace);
}
