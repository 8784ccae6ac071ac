/*
 * Lists one member's follows or fans from a single getFocusList request, in two stacked
 * RecyclerViews built in code. The type extra drives both the title and the request. On success
 * the results fill members; a horizontal strip gets their photos and a vertical list gets the
 * rows. The members list backs the photo strip, the row adapter and the tap handler, so a position
 * indexes the same member in each.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.AfollowMemberAdapter;
import com.taldavia.myapplication.adapter.RecommentMemberAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.FocusAndFensBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The members the member follows (type 0) or his fans (type 1): their pictures in a row, then
 * each with a follow toggle; a tap opens the member.
 */
public class FensAndFocusActivity extends TitleBarActivity {
    /**
     * Filled when the request succeeds; the row adapter and the tap lambda both read from this one
     * list.
     */
    public final List<FocusAndFensBean.ResultBean> members = new ArrayList<>();
    public RecyclerView list;

    public static void start(Context context, int type, int memberId, int focusCount, int fansCount, int index) {
        context.startActivity(new Intent(context, FensAndFocusActivity.class).putExtra("type", type).putExtra("memberId", memberId)
                .putExtra("focusCount", focusCount).putExtra("fansCount", fansCount).putExtra("index", index));
    }

    @Override
    protected int getTitleId() {
        // Type 1 titles the page as fans; 0 and any other value title it as follows.
        return getIntent().getIntExtra("type", 0) == 1 ? R.string.fens_title : R.string.focus_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView photos = new RecyclerView(this);
        // A horizontal, unreversed layout for the strip of member photos above the list.
        photos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        content.addView(photos);
        content.addView(list);
        ((FrameLayout) findViewById(R.id.content_view)).addView(content);
        HashMap<String, Object> map = new HashMap<>();
        // A missing memberId goes to the server as -1, and a missing type goes as 0.
        map.put("memberId", getIntent().getIntExtra("memberId", -1));
        map.put("type", getIntent().getIntExtra("type", 0));
        RemoteRepository.getInstance().getFocusList(map).subscribeWith(new DefaultDisposableSubscriber<FocusAndFensBean>(this, true) {
            @Override
            public void success(FocusAndFensBean bean) {
                members.addAll(bean.getResult());
                // Photos are copied in the order of members, so picture i belongs to member i.
                List<String> pictures = new ArrayList<>();
                for (FocusAndFensBean.ResultBean member : members) {
                    pictures.add(member.getPhoto());
                }
                photos.setAdapter(new AfollowMemberAdapter(FensAndFocusActivity.this, pictures));
                RecommentMemberAdapter adapter = new RecommentMemberAdapter(FensAndFocusActivity.this, members);
                // The position comes from the adapter built over members, so members.get(position)
                // is the tapped member, and that member's id opens their page.
                adapter.setOnItemClickListener((view, position) -> LookUserActivity.start(FensAndFocusActivity.this, members.get(position).getMemberId()));
                list.setAdapter(adapter);
            }
        });
    }
}
