package com.taldavia.myapplication.kotlin.view;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** A company's certification, from the post sheet of an uncertified member. */
public class ComPanyAuthenticationActivity extends TitleBarActivity {

    @Override
    protected int getTitleId() {
        return R.string.company_authentication;
    }
}
