/*
 * Shows the footprint list of one member. start puts the member id into the intent, and onCreate
 * sends it to the server. Once the answer comes, onCreate fills footPrints and hands that list to
 * a new adapter on the content list. Nothing is shown until the request succeeds.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.FootPrintAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.MineFootPrintBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The products and companies the member looked at, newest first. */
public class MineFootPrintActivity extends TitleBarActivity {
    /**
     * Filled once, from the server's answer; the adapter shows this same list.
     */
    public final List<MineFootPrintBean.ResultBean.FootPrintListBean> footPrints = new ArrayList<>();
    public RecyclerView list;

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, MineFootPrintActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.foot_print_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = contentList();
        HashMap<String, Object> map = new HashMap<>();
        // A start without the extra sends -1 as the member id.
        map.put("memberId", getIntent().getIntExtra("memberId", -1));
        RemoteRepository.getInstance().getFootPrint(map).subscribeWith(new DefaultDisposableSubscriber<MineFootPrintBean>(this, true) {
            @Override
            public void success(MineFootPrintBean bean) {
                footPrints.addAll(bean.getResult().getFootPrintList());
                // The adapter is set only here, after the data is in, so the list stays empty
                // until then.
                list.setAdapter(new FootPrintAdapter(MineFootPrintActivity.this, footPrints));
            }
        });
    }
}
