package com.taldavia.myapplication.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication.util.AppManagerUtil;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: shows the layout the screen names, binds its views (its
 * _ViewBinding) and keeps the screen on the app's activity stack while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManagerUtil.getInstance().removeActivity(this);
    }
}
