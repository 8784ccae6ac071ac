package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** The member's messages. */
public class MineMessageActivity extends TitleBarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineMessageActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.mine_message;
    }
}
