package com.taldavia.myapplication.base;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;

/**
 * A screen whose code the first commit does not hold: its title bar with back, over the content
 * that the screen puts in content_view (or its own layout).
 */
public abstract class TitleBarActivity extends BaseActivity {

    protected abstract int getTitleId();

    @Override
    public int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.bar_title)).setText(getTitleId());
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
    }

    /** A list filling the screen under the title bar. */
    protected RecyclerView contentList() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        ((FrameLayout) findViewById(R.id.content_view)).addView(list);
        return list;
    }
}
