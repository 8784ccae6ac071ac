/*
 * Adds no behavior to RecyclerView; its three constructors pass straight through so the view can
 * be created in code or inflated from XML, with or without a default style.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The app's RecyclerView, used in its layouts. */
public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
