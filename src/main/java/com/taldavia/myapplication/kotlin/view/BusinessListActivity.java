package com.taldavia.myapplication.kotlin.view;

import android.app.Activity;
import android.os.Bundle;

import com.taldavia.myapplication.view.activity.DynamicDetailsActivity;

/** A business notice ("ID"), from the search results: the notice's screen shows it. */
public class BusinessListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DynamicDetailsActivity.start(this, getIntent().getIntExtra("ID", 0));
        finish();
    }
}
