/*
 * A WebView measured as tall as its content needs, so the page shows at full length instead of
 * scrolling inside the view. The four constructors only pass their arguments through to WebView.
 */
package com.taldavia.myapplication.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class NoScrollWebView extends WebView {
    @SuppressLint("NewApi")
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the height grow to the full content so the view itself never scrolls
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted to fit the
        // other 30 bits. AT_MOST lets the content choose any height up to that bound. The width
        // spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
