package com.taldavia.myapplication.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an HTML fragment in a WebView, its images fitted to the width; the load listener set last
 * hears when a page starts and finishes loading.
 */
public class WebLoadUtils {
    private static LoadListener loadListener;

    public interface LoadListener {
        void start();

        void finish();
    }

    public static void setLoadListener(LoadListener listener) {
        loadListener = listener;
    }

    public static void loadHtml(Activity activity, String html, WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (loadListener != null) {
                    loadListener.start();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadListener != null) {
                    loadListener.finish();
                }
            }
        });
        String page = "<html><head><style>img{max-width:100%;height:auto}</style></head><body>" + html + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
