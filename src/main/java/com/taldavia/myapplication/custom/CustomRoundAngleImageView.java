/*
 * Clips the drawing area to a rounded rectangle before the normal image draw, so the image corners
 * come out rounded.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners. */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 8 dp to pixels; at density 3 the radius is 24 px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        clip.reset();
        // The path is rebuilt on every draw from the current width and height, so a resized view
        // needs no extra handling.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
