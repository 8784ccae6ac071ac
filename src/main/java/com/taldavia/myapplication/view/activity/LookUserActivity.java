/*
 * Shows one member's profile and lets the viewer follow or block that member. onCreate keeps
 * memberId, binds the views, wires the two buttons and then calls load. Each button sends its
 * request, and on success it toasts the server's message and calls load again. The labels
 * therefore show the server's state rather than a local toggle. load fills the picture, nick,
 * company, fan and follow counts and both button labels from getMemberInfo.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.FocusBean;
import com.taldavia.myapplication.bean.LookUserBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.HashMap;

/** A member's page: picture, nick, company, fans and follows; others are followed or blocked from here. */
public class LookUserActivity extends TitleBarActivity {
    /**
     * Its text comes from the reloaded isFocus, not from the tap itself.
     */
    public TextView focusText;
    public TextView laheiText;
    public TextView fens;
    /**
     * The member shown, used by both buttons and by load; it is -1 when the extra is missing.
     */
    private int memberId;

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, LookUserActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.member_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberId = getIntent().getIntExtra("memberId", -1);
        focusText = findViewById(R.id.focus_text);
        laheiText = findViewById(R.id.lahei_text);
        fens = findViewById(R.id.new_num_fens);
        focusText.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            // Only the member's id is sent; the reloaded isFocus shows which state resulted.
            map.put("FollowMemberid", memberId);
            RemoteRepository.getInstance().focuseUser(map).subscribeWith(new DefaultDisposableSubscriber<FocusBean>() {
                @Override
                public void success(FocusBean bean) {
                    ToastUtil.showToast(bean.getMsg());
                    load();
                }
            });
        });
        laheiText.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Type", 3);
            map.put("ContentId", memberId);
            RemoteRepository.getInstance().postLahei(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                @Override
                public void success(SimpleResult result) {
                    ToastUtil.showToast(result.getMsg());
                    // Reloading, rather than flipping the label locally, keeps it matched with the
                    // server's isLahei.
                    load();
                }
            });
        });
        load();
    }

    /** The member as the server has him now. */
    private void load() {
        RemoteRepository.getInstance().getMemberInfo(memberId).subscribeWith(new DefaultDisposableSubscriber<LookUserBean>(this, false) {
            @Override
            public void success(LookUserBean bean) {
                LookUserBean.ResultBean member = bean.getResult();
                // An empty photo leaves the image view as the layout set it.
                if (!TextUtils.isEmpty(member.getPhoto())) {
                    GlideUtil.loadCircleImage(LookUserActivity.this, member.getPhoto(), (ImageView) findViewById(R.id.user_ima));
                }
                ((TextView) findViewById(R.id.user_name)).setText(member.getNick());
                ((TextView) findViewById(R.id.new_company_name)).setText(member.getCompanyName());
                // With 12 fans, the text reads the fens_title string, a space, then 12; the follow
                // count below is built the same way.
                fens.setText(getString(R.string.fens_title) + " " + member.getFansCount());
                ((TextView) findViewById(R.id.new_num_focus)).setText(getString(R.string.focus_title) + " " + member.getMemberFollowCount());
                // isFocus true shows the focused label and false shows follow; isLahei picks
                // un_lahei or lahei the same way.
                focusText.setText(member.isFocus() ? R.string.focused : R.string.follow);
                laheiText.setText(member.isLahei() ? R.string.un_lahei : R.string.lahei);
            }
        });
    }
}
