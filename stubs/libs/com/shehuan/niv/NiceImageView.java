/*
 * Stand-in for NiceImageView (com.shehuan.niv, not served here): an ImageView clipped to a circle
 * or to rounded corners, as its layout sets them through the attributes is_circle and
 * corner_radius (when the app declares them).
 */
package com.shehuan.niv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {
    private final Path clip = new Path();
    private boolean circle;
    private float cornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = styled(context, attrs, "is_circle");
        if (a != null) {
            circle = a.getBoolean(0, false);
            a.recycle();
        }
        a = styled(context, attrs, "corner_radius");
        if (a != null) {
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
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
