package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.WXLoginBean;

/**
 * Binding a phone to a WeChat user who has no account yet.
 */
public class BandPhoneActivity extends TitleBarActivity {

    public static void start(Context context, WXLoginBean.ResultBean.WxUserInfoBean wxUserInfo) {
        Intent intent = new Intent(context, BandPhoneActivity.class);
        intent.putExtra("wxUserInfo", wxUserInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.band_phone_title;
    }
}
