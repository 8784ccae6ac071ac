package com.taldavia.myapplication.kotlin.view;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** A business notice ("ID"), from the search results. */
public class BusinessListActivity extends TitleBarActivity {

    @Override
    protected int getTitleId() {
        return R.string.business_notice;
    }
}
