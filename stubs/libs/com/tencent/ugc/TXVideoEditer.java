/*
 * Stand-in for the Tencent UGC video editor (a renderer these machines lack): its preview shows
 * the still frame at the asked time in the given view.
 */
package com.tencent.ugc;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TXVideoEditer {
    private final Context context;
    private String path;
    private ImageView frame;

    public TXVideoEditer(Context context) {
        this.context = context;
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        frame = new ImageView(context);
        frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        param.videoView.removeAllViews();
        param.videoView.addView(frame, new FrameLayout.LayoutParams(-1, -1));
    }

    public void startPlayFromTime(long startMs, long endMs) {
        previewAtTime(startMs);
    }

    public void pausePlay() {
    }

    public void previewAtTime(long timeMs) {
        if (frame != null) {
            frame.setImageBitmap(TXVideoInfoReader.getInstance().getSampleImage(timeMs, path));
        }
    }
}
