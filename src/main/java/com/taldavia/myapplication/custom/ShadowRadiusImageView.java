/*
 * Subclasses RadiusImageView with only pass-through constructors, so it draws exactly as
 * RadiusImageView does and adds no state or behaviour of its own.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * @see RadiusImageView
 */
public class ShadowRadiusImageView extends RadiusImageView {
    public ShadowRadiusImageView(Context context) {
        super(context);
    }

    public ShadowRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
