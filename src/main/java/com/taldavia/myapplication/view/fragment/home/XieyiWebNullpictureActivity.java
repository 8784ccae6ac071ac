package com.taldavia.myapplication.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;

/**
 * A web page (agreements, policies, campaign and service pages) with a title bar and back.
 */
public class XieyiWebNullpictureActivity extends BaseActivity {
    public WebView webView;

    public static void start(Context context, String url) {
        context.startActivity(intent(context, XieyiWebNullpictureActivity.class, url));
    }

    /** The page under the given title. */
    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, XieyiWebNullpictureActivity.class, url).putExtra("title", title));
    }

    /** Opens the url in the web screen of the given class (this one or a subclass). */
    public static Intent intent(Context context, Class<? extends XieyiWebNullpictureActivity> screen, String url) {
        return new Intent(context, screen).putExtra("url", url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String title = getIntent().getStringExtra("title");
                ((TextView) findViewById(R.id.bar_title)).setText(TextUtils.isEmpty(title) ? view.getTitle() : title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
