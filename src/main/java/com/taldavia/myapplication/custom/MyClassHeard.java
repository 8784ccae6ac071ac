package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/** The chat's pull header: it says whether older messages remain. */
public class MyClassHeard extends ClassicsHeader {
    public MyClassHeard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleStr(String title) {
        mTitleText.setText(title);
    }
}
