package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** A page about the app. */
public class AboutUsActivity extends TitleBarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.about_us;
    }
}
