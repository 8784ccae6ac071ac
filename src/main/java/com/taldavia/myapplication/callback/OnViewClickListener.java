package com.taldavia.myapplication.callback;

import android.view.View;

/** A tap on a sub-category in the category drawer. */
public interface OnViewClickListener {
    void onViewClick(View view, int position, String name);
}
