package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** The member's comments. */
public class MineCommentActivity extends TitleBarActivity {

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, MineCommentActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.mine_comment;
    }
}
