/*
 * Opens ScreenPlayerActivity's playback for the one URL passed as the "url" extra, with an empty
 * string as play's first argument.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Plays one video from its url (a product's video). */
public class DynamicVideoPlayActivity extends ScreenPlayerActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, DynamicVideoPlayActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without the extra passes null as the url.
        play("", getIntent().getStringExtra("url"));
    }
}
