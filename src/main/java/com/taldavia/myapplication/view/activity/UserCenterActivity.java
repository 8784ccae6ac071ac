/*
 * Loads the member for the stored industry and fills the profile views, then lets the member edit
 * the nick and the introduction and save them. Saving posts the two trimmed fields, shows the
 * server's message, posts a user_info_change event and closes the screen. The bind link starts a
 * WeChat auth request and closes this screen at once.
 */
package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * The member's own data, as the Mine tab loads it: picture, nick, phone, company, introduction and
 * address; the nick and the introduction are saved to the server. Without WeChat bound, 绑定微信
 * asks WeChat to bind (WXEntryActivity opens this screen again after the bind).
 */
public class UserCenterActivity extends TitleBarActivity {
    /**
     * Filled from the loaded member and read back by save.
     */
    public EditText nick;
    public EditText intro;
    public TextView bindWechat;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserCenterActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.user_center_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nick = findViewById(R.id.user_name);
        intro = findViewById(R.id.user_intro);
        bindWechat = findViewById(R.id.bind_wechat);
        bindWechat.setOnClickListener(v -> {
            // The screen closes right away; per the class note, it is opened again after the bind.
            MyApplication.sendAuth("wxlog_bind_set");
            finish();
        });
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        // Without a stored industry id, the request uses 3.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3))
                .subscribeWith(new DefaultDisposableSubscriber<RegisteBean>(this, true) {
                    @Override
                    public void success(RegisteBean bean) {
                        RegisteBean.ResultBean member = bean.getResult();
                        // With no photo, the picture view keeps what the layout gives it.
                        if (!TextUtils.isEmpty(member.getPhoto())) {
                            GlideUtil.loadCircleImage(UserCenterActivity.this, member.getPhoto(), (ImageView) findViewById(R.id.user_ima));
                        }
                        nick.setText(member.getNick());
                        intro.setText(member.getRemark());
                        ((TextView) findViewById(R.id.mobile_text)).setText(member.getPhone());
                        // The company name is set only when role info exists; otherwise that view
                        // is left as it is.
                        if (member.getMemberRoleInfo() != null) {
                            ((TextView) findViewById(R.id.new_company_name)).setText(member.getMemberRoleInfo().getName());
                        }
                        ((TextView) findViewById(R.id.user_address)).setText(member.getAddress());
                        // The bind link shows only when the member has no WeChat union id.
                        bindWechat.setVisibility(TextUtils.isEmpty(member.getWxUnionId()) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** Saves the nick and the introduction; the Mine tab loads the member again. */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        // Both fields are trimmed; an empty field is sent as an empty string.
        map.put("Nick", nick.getText().toString().trim());
        map.put("Remark", intro.getText().toString().trim());
        RemoteRepository.getInstance().postUserInfo(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>(this, true) {
            @Override
            public void success(SimpleResult result) {
                // The toast shows whatever message the server returns.
                ToastUtil.showToast(result.getMsg());
                Message message = new Message();
                message.setStr("user_info_change");
                // Posted only on success; finish also runs only here, so a failed save leaves the
                // screen open.
                EventBus.getDefault().post(message);
                finish();
            }
        });
    }
}
