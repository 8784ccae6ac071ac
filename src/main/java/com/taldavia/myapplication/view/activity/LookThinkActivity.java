package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** What the member looked at. */
public class LookThinkActivity extends TitleBarActivity {

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, LookThinkActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.look_think;
    }
}
