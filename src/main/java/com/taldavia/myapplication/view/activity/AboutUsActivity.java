/*
 * A title-bar screen whose two overrides hand the title string and layout id to TitleBarActivity.
 * onCreate fills the version line from the app name and version name, then wires two rows to open
 * the agreement and privacy pages in XieyiWebNullpictureActivity.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.util.AppInfoUtil;
import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;

/** The app's name and version, with the user agreement and the privacy policy. */
public class AboutUsActivity extends TitleBarActivity {

    /**
     * Starts the screen with no extras, since it reads nothing from its intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.about_us;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, getString(R.string.app_name), AppInfoUtil.getVersionName()));
        // Both rows open fixed URLs, and each lambda passes this activity as the Context.
        findViewById(R.id.about_agreement).setOnClickListener(v -> XieyiWebNullpictureActivity.start(this, "http://www.portal.example/App/AppService.html"));
        findViewById(R.id.about_privacy).setOnClickListener(v -> XieyiWebNullpictureActivity.start(this, "http://www.portal.example/App/PrivacyProtection.html"));
    }
}
