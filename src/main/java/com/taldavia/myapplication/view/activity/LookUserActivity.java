package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** A member's profile. */
public class LookUserActivity extends TitleBarActivity {

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, LookUserActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.member_title;
    }
}
