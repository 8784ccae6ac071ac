package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** A business notice (its id), from the favourites. */
public class DynamicDetailsActivity extends TitleBarActivity {

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, DynamicDetailsActivity.class).putExtra("id", id));
    }

    @Override
    protected int getTitleId() {
        return R.string.business_notice;
    }
}
