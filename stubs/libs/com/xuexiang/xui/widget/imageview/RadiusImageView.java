/*
 * Stand-in for XUI (com.xuexiang.xui, not served here): an ImageView clipped to rounded corners
 * (setCornerRadius, in px, or the attribute riv_corner_radius) or to a circle (the attribute
 * riv_is_circle), the attributes taking effect when the app declares them.
 */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {
    private final Path clip = new Path();
    private boolean circle;
    private float cornerRadius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = styled(context, attrs, "riv_is_circle");
        if (a != null) {
            circle = a.getBoolean(0, false);
            a.recycle();
        }
        a = styled(context, attrs, "riv_corner_radius");
        if (a != null) {
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle && cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        clip.reset();
        if (circle) {
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }

    /** The layout's value of the app attribute of that name, or null if the app declares none. */
    private static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {id});
    }
}
