package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication.R;

/** A tab of a category page's sub-category strip: its text view is R.id.tv. */
public class ClassifyTabView extends LinearLayout {
    public ClassifyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_classify_tab, this);
    }
}
