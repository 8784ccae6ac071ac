/*
 * Shows a row of bitmaps inside a horizontal scroll view, each sized from the width given to
 * setViewWidth, so setViewWidth has to be called before setThumbnailData.
 */
package com.taldavia.myapplication.txcloud.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/** The video's thumbnails in a strip that scrolls under a fixed mark. */
public class VideoProgressView extends HorizontalScrollView {
    private final LinearLayout strip;
    private int viewWidth;

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setViewWidth(int width) {
        viewWidth = width;
        // Half the width as padding on each side lets the first and last thumbnails scroll as far
        // as the middle of the view.
        strip.setPadding(width / 2, 0, width / 2, 0);
    }

    public void setThumbnailData(List<Bitmap> thumbnails) {
        strip.removeAllViews();
        for (Bitmap bitmap : thumbnails) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(bitmap);
            // Each thumbnail is a sixth of the view width, e.g. 1080 px gives 180 px, so six fill
            // the view; while viewWidth is still 0 every thumbnail gets zero width.
            strip.addView(image, new LinearLayout.LayoutParams(viewWidth / 6, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
