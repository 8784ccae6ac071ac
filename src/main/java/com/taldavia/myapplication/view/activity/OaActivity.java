package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** The OA area of a member with a CRM role. */
public class OaActivity extends TitleBarActivity {

    public static void start(Context context, int crmRole, boolean isNewMessage) {
        context.startActivity(new Intent(context, OaActivity.class).putExtra("crmRole", crmRole).putExtra("isNewMessage", isNewMessage));
    }

    @Override
    protected int getTitleId() {
        return R.string.oa_title;
    }
}
