/*
 * Inflates its layout into itself as a vertical bar and keeps the search box and the bottom line.
 * A tap on the box does nothing until onEditeSearchListener is called; after that it opens the
 * search screen with type 1.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.view.activity.SearchActivity;

/** The news tab's search bar: a tap on its box opens the news search. */
public class TitleSearchReleaseView extends LinearLayout {
    private final View searchBox;
    private final View lineBottom;

    public TitleSearchReleaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The findViewById calls below work only after this inflate; they return null if the
        // layout lacks those ids.
        inflate(context, R.layout.view_title_search_release, this);
        searchBox = findViewById(R.id.home_search);
        lineBottom = findViewById(R.id.line_bottom);
    }

    public void onEditeSearchListener() {
        searchBox.setOnClickListener(v -> SearchActivity.start(getContext(), 1));
    }

    public View getLine_bottom() {
        return lineBottom;
    }
}
