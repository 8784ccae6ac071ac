/*
 * Adds no behavior to WebView; its constructors cover creation in code and inflation from layout
 * XML.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's WebView, used in its layouts. */
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
