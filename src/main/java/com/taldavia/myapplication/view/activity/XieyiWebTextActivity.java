package com.taldavia.myapplication.view.activity;

import android.content.Context;

import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;

/** A policy page opened from the web-link splash: the same web page screen. */
public class XieyiWebTextActivity extends XieyiWebNullpictureActivity {
    public static void start(Context context, String url) {
        context.startActivity(intent(context, XieyiWebTextActivity.class, url));
    }
}
