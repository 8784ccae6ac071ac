package com.taldavia.myapplication.listener;

/** Whether the home feed is scrolled to its last row. */
public interface OnBottomListener {
    void onBottomChanged(Boolean bottom);
}
