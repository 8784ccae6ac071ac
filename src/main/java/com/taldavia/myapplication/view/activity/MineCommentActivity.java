/*
 * Lists one member's news comments in a ListView of formatted strings, and opens the commented
 * article on a tap. onCreate adds the ListView, sets its tap handler, then requests
 * getNewsComments filtered by memberId and sorted on AddTime. On success the results fill
 * comments, and each becomes one row string in the same order, so a row's position indexes the
 * matching comment.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.NewsCommenListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The member's comments on news, newest first, each with its article's title; a tap opens the article. */
public class MineCommentActivity extends TitleBarActivity {
    /**
     * Backs the tap handler, since row i of the adapter is built from entry i.
     */
    public final List<NewsCommenListBean.ResultBean> comments = new ArrayList<>();
    public ListView list;

    public static void start(Context context, int memberId) {
        context.startActivity(new Intent(context, MineCommentActivity.class).putExtra("memberId", memberId));
    }

    @Override
    protected int getTitleId() {
        return R.string.mine_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        ((FrameLayout) findViewById(R.id.content_view)).addView(list);
        // Set before the data arrives; until then the list has no rows to tap. The tapped
        // comment's category id, news id and category item open its article.
        list.setOnItemClickListener((parent, view, position, id) -> ConsultingDetailActivity.start(this,
                comments.get(position).getCategoryId(), comments.get(position).getNewsId(), comments.get(position).getCategoryIteam()));
        HashMap<String, Object> map = new HashMap<>();
        // A missing memberId yields the filter "MemberId==-1", and id 5 yields "MemberId==5".
        map.put("Filters", "MemberId==" + getIntent().getIntExtra("memberId", -1));
        map.put("sorts", "-AddTime");
        RemoteRepository.getInstance().getNewsComments(map).subscribeWith(new DefaultDisposableSubscriber<NewsCommenListBean>(this, true) {
            @Override
            public void success(NewsCommenListBean bean) {
                comments.addAll(bean.getResult());
                List<String> rows = new ArrayList<>();
                for (NewsCommenListBean.ResultBean comment : comments) {
                    // Each row is mine_comment_row formatted with the comment text, the article
                    // title and the add time, in that argument order.
                    rows.add(getString(R.string.mine_comment_row, comment.getContent(), comment.getNewsTitle(), comment.getAddTime()));
                }
                // item_text is the row layout, and this ArrayAdapter constructor needs that
                // layout's root to be a TextView.
                list.setAdapter(new ArrayAdapter<>(MineCommentActivity.this, R.layout.item_text, rows));
            }
        });
    }
}
