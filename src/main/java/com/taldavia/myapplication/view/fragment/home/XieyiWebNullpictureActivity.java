package com.taldavia.myapplication.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;

/**
 * A web page (agreements, policies) with a title bar and back.
 */
public class XieyiWebNullpictureActivity extends BaseActivity {
    public WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, XieyiWebNullpictureActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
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
                ((TextView) findViewById(R.id.bar_title)).setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
