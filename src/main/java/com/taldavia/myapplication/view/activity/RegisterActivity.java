/*
 * Reuses the phone login screen it inherits for sign-up. onCreate relabels the heading and the
 * button, hides the WeChat entry and rebinds the button to register. A successful register clears
 * the stored industry, then logs in with the same fields and passes loadIndustries as the next
 * step.
 */
package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.SPUtil;

import java.util.HashMap;

/**
 * Registering with a phone number and a password (type says from where): the server keeps the
 * new member, who is then logged in and, with no industry yet, goes on to the industry picker.
 */
public class RegisterActivity extends LogInPhoneActivity {

    public static void getInstace(Activity activity, int type) {
        activity.startActivity(new Intent(activity, RegisterActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.login_heading)).setText(R.string.register_title);
        ((TextView) findViewById(R.id.login_button)).setText(R.string.register_title);
        findViewById(R.id.login_wechat).setVisibility(View.GONE);
        // Replaces the inherited login click, so this button only registers.
        findViewById(R.id.login_button).setOnClickListener(v -> register());
    }

    private void register() {
        // Nothing is sent when the inherited filled check fails.
        if (!filled(phone, password)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone", phone.getText().toString().trim());
        // The password is sent as typed, without trimming, unlike the phone.
        map.put("Password", password.getText().toString());
        RemoteRepository.getInstance().register(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult result) {
                // Cleared before the login so the new member starts with no industry and goes
                // through the picker.
                SPUtil.getInstance().remove("CATEGORIES_ID");
                logIn(phone, password, RegisterActivity.this::loadIndustries);
            }
        });
    }
}
