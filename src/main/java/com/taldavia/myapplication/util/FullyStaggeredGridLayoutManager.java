package com.taldavia.myapplication.util;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid that measures all its rows, so that it can sit inside a scroll view.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setAutoMeasureEnabled(true);
    }
}
