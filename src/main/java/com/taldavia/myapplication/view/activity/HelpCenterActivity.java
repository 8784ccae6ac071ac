/*
 * Shows the hotline number from stored settings, and on a tap places the call or opens the online
 * service page. Both values come from SPUtil: "WEBCONTACT_PHONE" is read once in onCreate, and
 * "TALDAVIA_KEFU" is read at each tap.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.kotlin.Utils.CallUtil;
import com.taldavia.myapplication.util.SPUtil;

/** The ways to get help: the service hotline, dialled, and the online customer service page. */
public class HelpCenterActivity extends TitleBarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.help_center;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, so the number shown and the number dialled are always the same value.
        String phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
        ((TextView) findViewById(R.id.help_hotline)).setText(getString(R.string.help_hotline, phone));
        findViewById(R.id.help_hotline).setOnClickListener(v -> CallUtil.Companion.call(this, phone));
        // The page address is read when tapped, so a value stored after the screen opened is still
        // used.
        findViewById(R.id.help_kefu).setOnClickListener(v -> VipWebActivity.start(this, SPUtil.getInstance().getString("TALDAVIA_KEFU"), getString(R.string.online_kefu)));
    }
}
