/*
 * Two ways to open the shared web page screen for an address; one also passes a title.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;

import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;

/** A campaign, VIP or service page: the web page screen. */
public class VipWebActivity extends XieyiWebNullpictureActivity {
    public static void start(Context context, String url) {
        context.startActivity(intent(context, VipWebActivity.class, url));
    }

    /**
     * The title travels as the "title" extra on top of the intent the parent builds.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, VipWebActivity.class, url).putExtra("title", title));
    }
}
