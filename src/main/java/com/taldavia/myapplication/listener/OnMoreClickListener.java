package com.taldavia.myapplication.listener;

/** A tap on "more" in a category page: show all its sub-categories. */
public interface OnMoreClickListener {
    void onMoreClick(String name);
}
