/*
 * Logs the member in with phone and password, then waits for the member's industries before
 * choosing the next screen. A button tap runs logIn, which checks both fields with filled,
 * requests a token, stores it with the account, and then runs loadIndustries. That method
 * registers this activity on EventBus and starts getMemberCategories. The type 4 Message reaches
 * onMessage, which unregisters, opens the main screen or the industry picker, and finishes. logIn
 * and filled are static and take the views and the follow-up as arguments, so they keep no
 * reference to the activity.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Login with phone and password at connect/token; then on to the industry picker or the main
 * screen, as the splash goes on.
 */
public class LogInPhoneActivity extends BaseActivity {
    public EditText phone;
    public EditText password;

    public static void start(Context context, int formWhere) {
        Intent intent = new Intent(context, LogInPhoneActivity.class);
        intent.putExtra("formWhere", formWhere);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = findViewById(R.id.login_phone);
        password = findViewById(R.id.login_password);
        // this::loadIndustries is the follow-up that logIn runs after the token is saved, so the
        // industries load only after a successful login.
        findViewById(R.id.login_button).setOnClickListener(v -> logIn(phone, password, this::loadIndustries));
        findViewById(R.id.login_wechat).setOnClickListener(v -> MyApplication.sendAuth("wxlog"));
    }

    /** The member's industries and their keys, as the splash loads them; Message 4 goes on. */
    protected void loadIndustries() {
        // EventBus throws when a subscriber registers twice, which a second successful login tap
        // would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ServiceDataSingleton.getInstance().getMemberCategories();
    }

    /** Whether phone and password are both given; if not, the member is told. */
    static boolean filled(EditText phone, EditText password) {
        // The phone is trimmed but the password is not, so a password made only of spaces counts
        // as given.
        if (TextUtils.isEmpty(phone.getText().toString().trim()) || TextUtils.isEmpty(password.getText().toString())) {
            ToastUtil.showToast(phone.getContext().getString(R.string.login_empty));
            return false;
        }
        return true;
    }

    /** Logs in at connect/token with the phone and password typed, keeps the token and the account; then goes on. */
    static void logIn(EditText phone, EditText password, Runnable then) {
        // Empty fields stop here with a toast and send no request.
        if (!filled(phone, password)) {
            return;
        }
        String userAcc = phone.getText().toString().trim();
        String userPsd = password.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("username", userAcc);
        map.put("password", userPsd);
        RemoteRepository.getInstance().requestToken(map).subscribeWith(new DefaultDisposableSubscriber<LogInBean>() {
            @Override
            public void success(LogInBean bean) {
                UserInfoUtil.getInstance().saveUserToken(bean);
                SPUtil.getInstance().put("USER_PSD", userPsd);
                SPUtil.getInstance().put("USER_ACCOUNT", userAcc);
                // The token's lifetime and its refresh token are stored under their own keys,
                // beside the token UserInfoUtil saves.
                SPUtil.getInstance().put("TOKEN_LOS_TIME", bean.getExpires_in());
                SPUtil.getInstance().put("REFRESH_TOKEN", bean.getRefresh_token());
                // then runs only from success, after every value above is stored.
                then.run();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Other message types are ignored and leave the subscription in place.
        if (message.getType() != 4) {
            return;
        }
        EventBus.getDefault().unregister(this);
        // A stored non-zero CATEGORIES_ID goes straight to MainActivity.start. With none, a
        // non-empty WXCategoryIteam still opens MainActivity by a plain intent. With neither, the
        // member picks industries in RankChoseActivity.
        if (SPUtil.getInstance().getInt("CATEGORIES_ID", 0) != 0) {
            MainActivity.start(LogInPhoneActivity.this, 0, 0);
        } else if (GlobalStaticVar.WXCategoryIteam != null && GlobalStaticVar.WXCategoryIteam.length() > 0) {
            startActivity(new Intent(LogInPhoneActivity.this, MainActivity.class));
        } else {
            RankChoseActivity.start(LogInPhoneActivity.this, 0);
        }
        // The login screen closes in every branch, so back does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters when the screen goes before type 4 arrives, so EventBus keeps no reference
        // to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
