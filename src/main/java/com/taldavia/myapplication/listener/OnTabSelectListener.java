package com.taldavia.myapplication.listener;

/** The product or company tab chosen in the home feed. */
public interface OnTabSelectListener {
    void onTabSelect(int position);
}
