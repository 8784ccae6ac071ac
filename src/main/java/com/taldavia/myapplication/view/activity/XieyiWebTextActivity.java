package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;

/** A policy page opened from the web-link splash: the same web page screen. */
public class XieyiWebTextActivity extends XieyiWebNullpictureActivity {
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, XieyiWebTextActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
