package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.util.SPUtil;

/**
 * The main screen after login: the tab bar and the tab shown above it. The tab opened last is kept
 * under HOME_INDEX.
 */
public class MainActivity extends BaseActivity {
    public final TextView[] tabs = new TextView[5];

    public static void start(Context context, int homeIndex, int categoryId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("HOME_INDEX", homeIndex);
        intent.putExtra("CATEGORIES_ID", categoryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] ids = {R.id.tab_home, R.id.tab_product, R.id.tab_news, R.id.tab_video, R.id.tab_mine};
        for (int i = 0; i < ids.length; i++) {
            int index = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(getIntent().getIntExtra("HOME_INDEX", 0));
    }

    public void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        SPUtil.getInstance().put("HOME_INDEX", index);
    }
}
