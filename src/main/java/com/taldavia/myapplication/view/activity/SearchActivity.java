package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** Search: type is the kind of result to show first, word what was searched. */
public class SearchActivity extends TitleBarActivity {

    public static void start(Context context, int type) {
        start(context, type, "");
    }

    public static void start(Context context, int type, String word) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("word", word);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.search_title;
    }
}
