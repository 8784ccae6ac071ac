package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** Help on using the app. */
public class HelpCenterActivity extends TitleBarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.help_center;
    }
}
