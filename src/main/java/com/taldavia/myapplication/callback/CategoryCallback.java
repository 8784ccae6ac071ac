package com.taldavia.myapplication.callback;

/** A category name (or the banner colour) handed up from the home feed. */
public interface CategoryCallback {
    void onCategory(String category);
}
