package com.taldavia.myapplication.custom;

import android.content.Context;

/** The app's pull-to-refresh header: the classic arrow and text. */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
