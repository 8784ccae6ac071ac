package com.taldavia.myapplication.view.activity;

import android.content.Context;

import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;

/** A page opened from a link (an advert, a banner, a news item): the web page screen. */
public class WebActivity extends XieyiWebNullpictureActivity {
    public static void start(Context context, String url) {
        context.startActivity(intent(context, WebActivity.class, url));
    }
}
