/*
 * Adds no behavior to SlidingTabLayout; its two constructors let it be created in code or inflated
 * from layout XML.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/** The app's sliding tab strip over a ViewPager. */
public class MySlidingTabLayout extends SlidingTabLayout {
    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
