/*
 * Lists the notices one member posted. onCreate builds a filter and a sort for the notice request
 * from the member id in the intent, then fills notices from the answer. The adapter it sets opens
 * a notice's details by id on a tap.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.DynamicListAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.DynamicListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The business notices the member posted, newest first; a tap opens the notice. */
public class MineSendActivity extends TitleBarActivity {
    /**
     * Shared with the adapter; tap positions index into it.
     */
    public final List<DynamicListBean.ResultBean> notices = new ArrayList<>();
    public RecyclerView list;

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, MineSendActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.mine_send;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = contentList();
        HashMap<String, Object> map = new HashMap<>();
        // The filter is a text rule: for member id 42 it reads "MemberId==42". Without the extra
        // the id is -1.
        map.put("Filters", "MemberId==" + getIntent().getIntExtra("memberId", -1));
        // The leading minus sorts AddTime descending, so the newest notice comes first.
        map.put("Sorts", "-AddTime");
        RemoteRepository.getInstance().getDynamicList(map).subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>(this, true) {
            @Override
            public void success(DynamicListBean bean) {
                notices.addAll(bean.getResult());
                DynamicListAdapter adapter = new DynamicListAdapter(MineSendActivity.this, notices);
                // The id is looked up at tap time from the same list the adapter shows.
                adapter.setOnItemClickListener(position -> DynamicDetailsActivity.start(MineSendActivity.this, notices.get(position).getId()));
                list.setAdapter(adapter);
            }
        });
    }
}
