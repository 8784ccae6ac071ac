/*
 * Lets the member pick one topic from the server's list and returns it to the caller. onCreate
 * gets a RecyclerView from contentList and asks getTopicList. On success a RightTopicAdapter shows
 * the topics, and a tap sets RESULT_OK with the picked topic as "topicData" and closes the screen.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.RightTopicAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.TopicListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

/** Picks a topic: the tapped one goes back as the "topicData" extra. */
public class HuaTiActivity extends TitleBarActivity {

    @Override
    protected int getTitleId() {
        return R.string.topic_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = contentList();
        RemoteRepository.getInstance().getTopicList().subscribeWith(new DefaultDisposableSubscriber<TopicListBean>(this, true) {
            @Override
            public void success(TopicListBean bean) {
                RightTopicAdapter adapter = new RightTopicAdapter(HuaTiActivity.this, bean.getResult());
                adapter.setOnItemClickListener((view, position) -> {
                    // The position indexes the same result list the adapter was built on. This
                    // putExtra overload only accepts the topic bean because it is Serializable or
                    // Parcelable. Leaving without a tap gives the caller RESULT_CANCELED,
                    // Android's default.
                    setResult(RESULT_OK, new Intent().putExtra("topicData", bean.getResult().get(position)));
                    finish();
                });
                list.setAdapter(adapter);
            }
        });
    }
}
