/*
 * Loads the members one member has blocked and lists them. onCreate takes the RecyclerView from
 * contentList and asks getBlackList with the memberId extra. On success it fills members and hands
 * that list to HeimingdanAdapter. No rows appear until the request returns.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.HeimingdanAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.HeimingdanBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The members the member blocked, each with its block toggle. */
public class HeimingdanActivity extends TitleBarActivity {
    /**
     * Filled when the request succeeds, then passed as it is to the adapter that shows these
     * entries.
     */
    public final List<HeimingdanBean.ResultBean> members = new ArrayList<>();
    public RecyclerView list;

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, HeimingdanActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.heimingdan_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = contentList();
        HashMap<String, Object> map = new HashMap<>();
        // A missing memberId extra goes to the server as -1.
        map.put("memberId", getIntent().getIntExtra("memberId", -1));
        RemoteRepository.getInstance().getBlackList(map).subscribeWith(new DefaultDisposableSubscriber<HeimingdanBean>(this, true) {
            @Override
            public void success(HeimingdanBean bean) {
                members.addAll(bean.getResult());
                list.setAdapter(new HeimingdanAdapter(HeimingdanActivity.this, members));
            }
        });
    }
}
