/*
 * Shows one web page, with JavaScript on, as a tab. The url has to be set through start or setUrl
 * before initView loads it. setWebCallback decides what happens when a link in the page is
 * followed.
 */
package com.taldavia.myapplication.view.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.listener.WebCallback;

/**
 * A web page as a tab (campaign and link tabs). A link opened in it goes to the WebCallback when
 * the host set one.
 */
public class NewsWangDuanFragment extends BaseFragment {
    public String url;
    public WebCallback webCallback;

    public static NewsWangDuanFragment start(String url) {
        NewsWangDuanFragment fragment = new NewsWangDuanFragment();
        fragment.setUrl(url);
        return fragment;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebCallback(WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {
        WebView webView = rootView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // With no callback, returning false lets the WebView follow the link itself.
                // Otherwise the callback gets the current title and url plus the new link, and
                // returning true keeps the page where it is.
                if (webCallback == null) {
                    return false;
                }
                webCallback.onWebEvent(view.getTitle(), view.getUrl(), link, "");
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
