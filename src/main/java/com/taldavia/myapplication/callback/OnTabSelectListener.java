package com.taldavia.myapplication.callback;

/** The sub-category section the category page has scrolled to. */
public interface OnTabSelectListener {
    void onTabSelect(int tabIndex, int itemPosition);
}
