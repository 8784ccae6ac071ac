package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.WXLoginBean;

/**
 * Binding a phone to a WeChat user who has no account yet: the member logs in with phone and
 * password, then WeChat is asked again under "wxlog_bind", whose answer WXEntryActivity binds to
 * the member before it goes on as the login does.
 */
public class BandPhoneActivity extends TitleBarActivity {
    public EditText phone;
    public EditText password;

    public static void start(Context context, WXLoginBean.ResultBean.WxUserInfoBean wxUserInfo) {
        Intent intent = new Intent(context, BandPhoneActivity.class);
        intent.putExtra("wxUserInfo", wxUserInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.band_phone_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_band_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = findViewById(R.id.login_phone);
        password = findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(v -> LogInPhoneActivity.logIn(phone, password, () -> {
            MyApplication.sendAuth("wxlog_bind");
            finish();
        }));
    }
}
