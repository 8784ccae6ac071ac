package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** Registering with a phone number (type says from where). */
public class RegisterActivity extends TitleBarActivity {

    public static void getInstace(Activity activity, int type) {
        activity.startActivity(new Intent(activity, RegisterActivity.class).putExtra("type", type));
    }

    @Override
    protected int getTitleId() {
        return R.string.register_title;
    }
}
