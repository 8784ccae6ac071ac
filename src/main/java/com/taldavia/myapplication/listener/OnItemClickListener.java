package com.taldavia.myapplication.listener;

import android.view.View;

/** A tap on a row of the home feed. */
public interface OnItemClickListener {
    void onItemClick(View view, int position, String name);
}
