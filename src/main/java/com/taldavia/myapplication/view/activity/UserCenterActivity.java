package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/**
 * The member's own data.
 */
public class UserCenterActivity extends TitleBarActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserCenterActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.user_center_title;
    }
}
