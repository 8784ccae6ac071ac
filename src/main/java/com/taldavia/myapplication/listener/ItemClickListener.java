package com.taldavia.myapplication.listener;

import android.view.View;

/** A tap on an item handed to the host. */
public interface ItemClickListener {
    void onItemClick(View view, int position, String title);
}
